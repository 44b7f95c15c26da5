/*
 * Gson model of a booking's car: ids, make, serial, agreement and plate numbers, name, and the
 * check-in and check-out checklists. The rows under vehicle_list_main become DataReportArray
 * items, the type CheclistReportlistAdapter displays.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class Dataview {

    @SerializedName("user_id")
    val userID: Long = 0
    @SerializedName("booking_id")
    val bookingID: Long = 0
    @SerializedName("car_id")
    val carID: Long = 0
    @SerializedName("make")
    val make: String = ""
    @SerializedName("serial_number")
    val serialNumber: String = ""
    @SerializedName("agreement_number")
    val agreement_number: String = ""
    @SerializedName("plate_number")
    val plate_number: String = ""
    @SerializedName("car_name")
    val car_name: String = ""
    /**
     * Both checklists stay null when their keys are absent, so readers must handle a booking that
     * has only one of them, or neither.
     */
    @SerializedName("check_list_out")
    val check_list_out: CheckListOut? = null
    @SerializedName("check_list_in")
    val check_list_in: CheckListIn? = null
    @SerializedName("vehicle_list_main")
    val items: ArrayList<DataReportArray> = arrayListOf()
}
