/*
 * Gson model of a driver's active state, dispatch center, odometer and fuel level; active is an
 * Int code, not a Boolean.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/**
 * Every field stays null unless the JSON supplies it.
 */
class DriverActiveStatus {

    @SerializedName("active")
    var active: Int? = null

    @SerializedName("user_id")
    var userID: Long? = null


    @SerializedName("dispatch_center_id")
    var dispatchCenterID: Int? = null

    @SerializedName("odometer")
    var odometer: Long? = null

    /**
     * Fuel level is read as text, not as a number.
     */
    @SerializedName("fuel_level")
    var fuelLevel: String? = null
}
