/*
 * Mutable car checklist record holding MainDamageModelItem entries; SendVehicleData nests it as
 * checklist_damages_list. Fields default to zero or empty strings.
 */
package com.lantabex.driver.model

class CarDamageModel {
    var booking_id: Long = 0
    var user_id: Long = 0
    var car_id: Int = 0
    var checklist_type: String = ""
    var date_time: String = ""
    var fuel: String = ""
    var km: String = ""
    var car_pic: String = ""
    var is_replacement: Int = 0
    var items: ArrayList<MainDamageModelItem> = ArrayList()
}
