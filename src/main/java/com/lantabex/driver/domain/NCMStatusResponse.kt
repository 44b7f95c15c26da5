/*
 * Gson response holding BookingDriverStatus entries under data, plus message and status. The
 * setters are private, so outside code cannot change them, and Gson fills the fields by
 * reflection.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class NCMStatusResponse {

    @SerializedName("data")
    var bookingDriverStatus: ArrayList<BookingDriverStatus>? = null
        private set

    var message: String? = null
        private set

    var status: Boolean = false
        private set


    /**
     * Renders as JSON through GsonFactory.getSimpleGson(), so the output uses the serialized keys.
     */
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
