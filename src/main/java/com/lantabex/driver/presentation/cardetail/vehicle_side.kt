/*
 * Vehicle side parsed with its nested child items. enable has no SerializedName and starts false,
 * and the child list starts empty when the object is constructed.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class vehicle_side : Serializable {
    @SerializedName("id")
    var id = 0

    @SerializedName("is_active")
    var is_active = 0
    var enable: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("vehicle_sides_child_items")
    var vehicle_sides_child_items: ArrayList<vehicle_sides_child_items?>? = ArrayList()
}
