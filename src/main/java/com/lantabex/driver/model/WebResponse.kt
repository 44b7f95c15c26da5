package com.lantabex.driver.model

import com.google.gson.annotations.SerializedName

class WebResponse<T> {
    @SerializedName("status")
    var Status: Boolean=false
        /**
         * Status is set only through deserialization, since its setter is private.
         */
        private set
    @SerializedName("message")
    var message: String=""
    @SerializedName("data")
    var data: T?=null
}
