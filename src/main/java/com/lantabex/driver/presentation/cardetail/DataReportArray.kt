/*
 * One checklist row for CheclistReportlistAdapter. The adapter only ever changes is_available.
 * isIn and isOut count as checked when nonzero. name and is_available have no annotation, so Gson
 * matches them by field name.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DataReportArray : Serializable {
    @SerializedName("item_id")
    var itemID:Int=0
    var name:String="Name"
    var is_available: Boolean=true
    @SerializedName("is_in")
    val isIn: Int=0
    @SerializedName("is_out")
    val isOut: Int=0
}
