package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/** Cash collected by the driver for a booking. */
class SaveCash {
    /**
     * SerializedName fixes the JSON keys, so the Kotlin properties can be renamed without changing
     * the wire format.
     */
    @SerializedName("booking_id")
    var booking_id: Long = 0L

    @SerializedName("date")
    var date: String = ""

    @SerializedName("amount")
    var amount: Double = 0.0
}
