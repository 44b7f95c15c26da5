package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/**
 * Position arrives either as a combined latlng string or as separate lat and lng values, and any
 * of them may be null.
 */
class DriverLocation {

    @SerializedName("latlng")
    var Latlng: String? = null

    @SerializedName("lat")
    var Latitude: Double? = null

    @SerializedName("lng")
    var Longitude: Double? = null

    @SerializedName("user_id")
    var UserID: Long? = null

}
