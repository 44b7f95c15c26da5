/*
 * Wraps the driver-settings reply: message, status and the settings list read from data; toString
 * prints it as JSON.
 */
package com.lantabex.driver.domain

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class AppSettings {
    val message: String? = null
    val status: Boolean = false
    @SerializedName("data")
    val listdata: ArrayList<AppSettingsList>? = null
    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }

}
