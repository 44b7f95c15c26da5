/*
 * One dispatch-center entry in DispatchCenterList's data array, parsed by Gson from snake_case
 * keys. Every field except coordinates is nullable and stays null when its key is absent.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("location_name")
    var locationName: String? = null,
    @SerializedName("default_location_id")
    var defaultLocationId: Int? = null,
    @SerializedName("vendor_id")
    var vendorId: Int? = null,
    @SerializedName("vendor_name")
    var vendorName: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("default_location")
    var defaultLocation: String? = null,

    @SerializedName("coordinates")
    var coordinates:String = ""
)
