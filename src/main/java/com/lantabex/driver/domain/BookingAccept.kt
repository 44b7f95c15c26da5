/*
 * Shared request and reply of accept-booking, also the reject request; every field is nullable and
 * starts null.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class BookingAccept {
    @SerializedName("message")
    var responseMessage: String?=null
    @SerializedName("status")
    var status: Boolean?=null
    @SerializedName("booking_id")
    var bookingID: Long?=null
    @SerializedName("user_id")
    var userID: Long?=null
}
