/*
 * One child item of a vehicle side, linked back through vehicle_side_id; custom_category shows its
 * name as a spinner row.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class vehicle_sides_child_items : Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("vehicle_side_id")
    var vehicle_side_id = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("is_active")
    var is_active: Int = 0
}
