/*
 * Gson model of a driver position, with both a combined latlng string and separate nullable
 * coordinates.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class DriverLocation {

    @SerializedName("latlng")
    var latlng: String? = null

    @SerializedName("lat")
    var latitude: Double? = null

    @SerializedName("lng")
    var longitude: Double? = null

    @SerializedName("user_id")
    var userID: Long? = null

}
