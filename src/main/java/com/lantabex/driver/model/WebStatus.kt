/*
 * Serializable reply whose read-only status and message Gson fills by their serialized names.
 */
package com.lantabex.driver.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WebStatus : Serializable {
    @SerializedName("status")
    val status = false

    @SerializedName("message")
    val message = ""
}
