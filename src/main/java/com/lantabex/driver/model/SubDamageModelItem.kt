/*
 * Single damage entry with ids, name, selection flag and Uploadimage list.
 */
package com.lantabex.driver.model

class SubDamageModelItem {

    var item_id = 0
    var sub_item_id = 0
    var damagename = ""
    var damage_id = 0
    var addstatus = false
    var images: ArrayList<Uploadimage> = ArrayList()

}
