/*
 * Checklist submission holding checklistitems availability flags plus booking, car, fuel, km,
 * remarks and signature fields; SendVehicleData nests it as checklist_items_list.
 */
package com.lantabex.driver.model

class SendModel {

    var checklist_items: ArrayList<checklistitems> = ArrayList()
    var booking_id: Long? = 0
    var is_replacement: Int? = 0
    var user_id: Long? = 0
    var car_id: Int? = null
    var checklist_type: String? = null
    var date: String? = null
    var time: String? = null
    var fuel: String? = null
    var km: String? = null
    var remarks: String? = null
    var signature: String? = null
}
