/*
 * Holds one settings entry: its id and vehicle-checklist flag.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class AppSettingsList  {
    @SerializedName("id")
    val id: Int? = 0


    @SerializedName("is_vehicle_checklist")
    val is_vehicle_checklist: Int? = id

}
