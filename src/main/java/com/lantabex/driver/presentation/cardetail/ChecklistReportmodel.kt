/*
 * Gson-mapped response with a status flag, a message and a Dataview payload; toString turns the
 * whole object back into JSON through GsonFactory.
 */
package com.lantabex.driver.presentation.cardetail

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class ChecklistReportmodel {


    @SerializedName("data")
    var data: Dataview? = null
        private set

    @SerializedName("status")
    var status: Boolean = false


    @SerializedName("message")
    var message: String = ""


    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)
}
