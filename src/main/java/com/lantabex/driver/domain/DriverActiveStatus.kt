package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null unless the JSON supplies them.
 */
class DriverActiveStatus {

    @SerializedName("active")
    var Active: Int? = null

    @SerializedName("user_id")
    var UserID: Long? = null

}
