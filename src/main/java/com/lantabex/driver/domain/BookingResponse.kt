/*
 * Wraps a booking list reply: data maps to a list of BookingList entries and driver_status to a
 * BookingDriverStatus, alongside an unannotated status flag and message.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BookingResponse {

    @SerializedName("data")
    val bookingList : ArrayList<BookingList>? = null

    @SerializedName("driver_status")
    val driverStatus : BookingDriverStatus? = null

    val status : Boolean = false
    val message : String? = null

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
