/*
 * Gson-mapped response with status, message and a DataClass payload whose setter is private, so
 * only deserialization fills it; toString renders JSON.
 */
package com.lantabex.driver.presentation.cardetail

import com.lantabex.driver.Servies.entities.GsonFactory
import com.google.gson.annotations.SerializedName

class Checklistmodel(dataList: ArrayList<Vehicle_damage>?) {


    @SerializedName("data")
    var data: DataClass? = null
        private set

    @SerializedName("status")
    var status: Boolean = false


    @SerializedName("message")
    var message: String = ""


    override fun toString(): String = GsonFactory.getSimpleGson().toJson(this)
}
