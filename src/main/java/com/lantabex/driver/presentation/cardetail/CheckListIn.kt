/*
 * Gson model for a check-in record: booking id, checklist item and damage lists, and time, date,
 * km and fuel strings.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class CheckListIn {
    @SerializedName("booking_id")
    var bookingID: Long = 0
        private set

    @SerializedName("check_list_items")
    var checkListItems: ArrayList<CheckListItem>? = null
        private set

    @SerializedName("check_list_damage")
    var checkListDamage: ArrayList<CheckListDamage>? = null
        private set

    @SerializedName("time_in")
    val time_in: String = ""

    @SerializedName("date_in")
    val date_in: String = ""

    @SerializedName("km_in")
    val km_in: String = ""

    @SerializedName("fuel_in")
    val fuel_in: String = ""
}
