/*
 * Gson-mapped vehicle item; item_id and is_available have no SerializedName, and is_available
 * starts true.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class vehicle_item : Serializable {
    var item_id = 0

    @SerializedName("id")
    var id = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("is_active")
    var is_active: Int = 0
    var is_available = true

}
