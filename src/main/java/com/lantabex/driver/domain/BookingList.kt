/*
 * Represents one booking entry in a list, mapping snake_case JSON keys to properties through
 * SerializedName. It implements Serializable so the object can be passed in serialized form, and
 * toString returns its JSON form via the Gson instance from GsonFactory.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BookingList : Serializable{
    @SerializedName("booking_id")
    var bookingID : Long = 0
    @SerializedName("driver_id")
    var driverID  : Long = 0
    @SerializedName("rental_type_id")
    var rentalTypeID : Int = 0
    @SerializedName("payment_type_id")
    var paymentTypeID : Int = 0
    @SerializedName("booking_status")
    var status : Int = 0
    @SerializedName("plate_number")
    var plateNumber : String? =""

    /**
     * Typed as an Int, not a Boolean, so the JSON value must be numeric for Gson to parse it into
     * this field.
     */
    @SerializedName("is_replacement")
    var is_replacement : Int = 0

    @SerializedName("delivery_location")
    var deliveryLocationAddress : String = ""

    /**
     * The JSON key is collection_location, but the property calls it the return address; the
     * return coordinates below use return_location keys.
     */
    @SerializedName("collection_location")
    var returnLocationAddress : String? = ""

    @SerializedName("delivery_location_lat")
    var deliveryLat : Double = 0.0
    @SerializedName("delivery_location_lng")
    var DeliveryLng : Double = 0.0

    @SerializedName("return_location_lat")
    var returnLat : Double = 0.0
    @SerializedName("return_location_lng")
    var ReturnLng : Double = 0.0
    @SerializedName("deliver_date_string")
    var deliveryDateString : String = ""

    @SerializedName("deliver_time_string")
    var deliveryTimeString : String = ""

    @SerializedName("return_date_string")
    var returnDateString : String? = ""

    @SerializedName("return_time_string")
    var returnTimeString : String? = ""

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
