/*
 * Carries a booking status change: booking id, status code, fault flag, embedded driver status,
 * waiting charges, and a new return date and time. toString serializes it to JSON.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class BookingStatusCode {
    @SerializedName("booking_id")
    var bookingID: Long? = null
    @SerializedName("status")
    var statusCode: Int? = null
    @SerializedName("user_fault")
    var userFault:Int =0
    @SerializedName("booking_driver_status")
    var driverStatus: BookingDriverStatus? = null
    @SerializedName("waiting_minutes")
    var waiting_minutes : Int? = null
    @SerializedName("charge_rate")
    var charge_rate : Int? = null
    /**
     * Property names differ from their keys: changeReturnDate is sent as return_date and
     * returnTimeChange as return_time.
     */
    @SerializedName("return_date")
    var changeReturnDate = ""
    @SerializedName("return_time")
    var returnTimeChange = ""
    var amount : Double? = null
    var date : String? = ""
    var source : String? = "ANDROID"
    var comments :String? =""
    var booking_amount : Double = 0.0

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
