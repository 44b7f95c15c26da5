/*
 * Describes a car tied to a booking by its ids, name, status and plate number, with the JSON keys
 * set by Gson annotations.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization works because the class implements Serializable, and the non-null defaults
 * leave 0 or an empty string when a key is missing.
 */
class Replacement:Serializable {
    @SerializedName("booking_id")
    var booking_id: Int = 0

    @SerializedName("car_id")
    var car_id = 0

    @SerializedName("car_status_id")
    var car_status_id = 0

    @SerializedName("car_name")
    var car_name: String = ""

    @SerializedName("car_status")
    var car_status: String = ""

    @SerializedName("plate_number")
    var plate_number: String = ""
}
