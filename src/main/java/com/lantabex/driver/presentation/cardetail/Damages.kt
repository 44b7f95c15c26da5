/*
 * Gson model of one reported damage, with each field read from the JSON key in its annotation.
 * Missing keys keep the defaults: 0, an empty string, or null for imagesarray.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class Damages {
    @SerializedName("vehicle_damage_id")
    val vehicle_damage_id:Int=0
    @SerializedName("vehicle_side_id")
    val vehicle_side_id:Int=0
    @SerializedName("vehicle_sub_side_id")
    val vehicle_sub_side_id:Int=0
    @SerializedName("damage_name")
    val damage_name:String=""
    @SerializedName("vehicle_sub_side_name")
    val vehicle_sub_side_name=""
    @SerializedName("side_name")
    val side_name:String=""
    @SerializedName("remarks")
    val remarks:String=""
    @SerializedName("images")
    val imagesarray:ArrayList<Image>?=null
}
