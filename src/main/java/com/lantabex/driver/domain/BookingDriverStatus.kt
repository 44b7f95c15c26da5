/*
 * Holds one booking's driver, car, location, fuel, odometer and reason fields as a single
 * JSON-mapped object. Each property's SerializedName sets its snake_case key. toString renders the
 * whole object through the Gson instance from GsonFactory, so the printed text is this JSON form.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class BookingDriverStatus {

    @SerializedName("reason_id")
    var reasonID: Int = 0

    @SerializedName("booking_id")
    var bookingID: Long? = null

    @SerializedName("driver_id")
    var driverID: Long? = null

    @SerializedName("vendor_id")
    var vendorID : Int? = null

    @SerializedName("plate_number")
    var CarPlateNumber : String ?= null

    @SerializedName("car_id")
    var carID: Int? = null

    @SerializedName("booking_status")
    var bookingStatus: Int? = null

    @SerializedName("car_status")
    var carStatus: Int? = null

    @SerializedName("driver_status")
    var driverStatus: Int? = null

    @SerializedName("old_car_id")
    var oldCarID: Int? = null

    @SerializedName("location_id")
    var locationID: Int? = null

    /**
     * Latitude and longitude are kept as text with empty-string defaults, separate from the
     * combined latLng field below.
     */
    @SerializedName("lat")
    var latitude: String = ""

    @SerializedName("lng")
    var longitude: String = ""

    /**
     * Declared val with a fixed initializer, so Kotlin code cannot reassign it and every instance
     * built by the constructor carries ANDROID.
     */
    @SerializedName("source")
    val source: String = "ANDROID"

    @SerializedName("action_time")
    var action_Time_String: String ?= null

    @SerializedName("action_date")
    var action_Date_String: String ?= null

    @SerializedName("fuel_level")
    var fuelLevel : String ?= null

    @SerializedName("odometer")
    var odomoter : Long ?= null

    @SerializedName("lat_lng")
    var latLng: String = ""

    @SerializedName("ncm_reason_id")
    var ncmReasonID : Int ?= null

    @SerializedName("ncm_reason")
    var ncmReason : String ?= null

    @SerializedName("is_ncm")
    var IsNCM = false

    /**
     * Starts as a fresh NcmReasonObj rather than null in constructed instances, so its members can
     * be read before any value is assigned.
     */
    @SerializedName("ncm_reason_detail")
    var ncmDetails : NcmReasonObj ?= NcmReasonObj()


    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
