/*
 * Gson model for a check-out record: booking id, checklist item and damage lists, plus remarks,
 * image, signature, time, km, fuel and date strings.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class CheckListOut {
    @SerializedName("booking_id")
    var bookingID: Long = 0
        private set

    @SerializedName("check_list_items")
    var checkListItems: ArrayList<CheckListItem>? = null
        private set

    @SerializedName("check_list_damage")
    var checkListDamage: ArrayList<CheckListDamage>? = null
        private set

    @SerializedName("remarks_out")
    val remarks_out: String = ""

    @SerializedName("image_out")
    val image_out: String = ""

    @SerializedName("signature_out")
    val signature_out: String = ""

    @SerializedName("time_out")
    val time_out: String = ""

    @SerializedName("km_out")
    val km_out: String = ""

    @SerializedName("fuel_out")
    val fuel_out: String = ""

    @SerializedName("date_out")
    val date_out: String = ""
}
