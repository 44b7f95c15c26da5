package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null unless the JSON supplies them.
 */
class DriverActiveStatus {

    @SerializedName("active")
    var active: Int? = null

    @SerializedName("user_id")
    var userID: Long? = null

}
