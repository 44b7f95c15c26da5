package com.lantabex.driver.model

import com.google.gson.annotations.SerializedName

class WebResponse<T> {
    @SerializedName("status")
    var status: Boolean=false
        /**
         * status is set only through deserialization, since its setter is private.
         */
        private set
    @SerializedName("message")
    var message: String=""
    @SerializedName("data")
    var data: T?=null
}
