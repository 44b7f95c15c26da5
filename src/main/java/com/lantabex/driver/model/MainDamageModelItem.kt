/*
 * Vehicle part record with parent id, damage flag, remarks and SubDamageModelItem damages;
 * CarDamageModel lists these.
 */
package com.lantabex.driver.model

class MainDamageModelItem {

    var item_id = 0

    var parent_id = 0

    var vehiclepartname = ""

    var subitem_id = 0

    var Damagestatus = false

    var remarks = ""

    var damages: ArrayList<SubDamageModelItem> = ArrayList()

}
