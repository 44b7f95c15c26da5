/*
 * One damage entry of DataVehicle.items: damage and side ids, their names and remarks. Gson fills
 * each field from its annotated key, and missing keys leave 0 or an empty string.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class DataVehicleType {
@SerializedName("vehicle_damage_id")
    val damageid:Int=0
@SerializedName("vehicle_side_id")
    val vehicleSideID:Int=0
@SerializedName("damage_name")
    val vehicleDamageName:String=""
@SerializedName("side_name")
    val side_name:String=""
@SerializedName("remarks")
    val remarks:String=""
}
