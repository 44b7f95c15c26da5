/*
 * Gson model linking a user ID to a Firebase Cloud Messaging registration token read from
 * registration_id.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class FcmUser {


    @SerializedName("name")
    var username: String? = ""

    @SerializedName("registration_id")
    var fcmKey: String = ""

    @SerializedName("user")
    var userID: Long = 0


    /**
     * Unlike DriverActiveStatus.active, this flag is a Boolean rather than an Int code.
     */
    @SerializedName("active")
    var active: Boolean = false

    override fun toString(): String {
        return "FcmUser(username=$username, FcmKey='$fcmKey', userID=$userID, active=$active)"
    }
}
