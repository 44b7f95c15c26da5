/*
 * Gson model of one vehicle check record: user, times, fuel, km and a list of DataVehicleType
 * damages. dateTime and items stay null when absent, and the other fields default to 0 or an empty
 * string.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class DataVehicle {
 @SerializedName("user_id")
 val userID:Long=0
 @SerializedName("created_on")
 val createdOn:String=""
 @SerializedName("date_time")
 val dateTime:String?=null
 @SerializedName("fuel")
 val fuel:String=""
 @SerializedName("km")
 val km:Long=0
 @SerializedName("items")
 val items:ArrayList<DataVehicleType>?=null
}
