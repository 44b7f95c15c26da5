/*
 * Gson envelope for a dispatch-center response: status flag, message, and Data entries, empty by
 * default.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

data class DispatchCenterList(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
)
