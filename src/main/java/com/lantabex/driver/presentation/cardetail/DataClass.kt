/*
 * Gson model of the checklist setup data: vehicle sides, damage types and items. Each list is null
 * when its key is absent. The class is Serializable, so it can travel as a Serializable extra.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DataClass:Serializable {
    @SerializedName("vehicle_side")
    val  vehicleside:ArrayList<vehicle_side>?=null
    @SerializedName("vehicle_damage")
    var  damageside:ArrayList<Vehicle_damage>?=null
    @SerializedName("vehicle_item")
    val  vehicleitem:ArrayList<vehicle_item>?=null

}
