/*
 * Holds a server reply with a status flag, a message and optional WaitingCharges data, each mapped
 * from its JSON key.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class WaitingChargesResponse {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String = ""

    @SerializedName("data")
    var data: WaitingCharges? = null

    override fun toString(): String = "WaitingChargesResponse(status=$status, message='$message', data=$data)"
}
