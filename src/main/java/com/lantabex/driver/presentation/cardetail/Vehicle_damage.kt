/*
 * Gson-mapped damage entry with id, name and is_active; check has no SerializedName and starts at
 * 0.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Vehicle_damage : Serializable {
    @SerializedName("id")
    var id = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("is_active")
    var is_active = 0
    var check = 0
}

/** The booking's damage list read from get_all_vehicle_item_listV2. */
typealias VehicleDamage = Vehicle_damage
