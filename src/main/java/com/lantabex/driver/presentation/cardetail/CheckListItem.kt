/*
 * Gson model for one checklist entry: an item id and an integer availability flag.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class CheckListItem {
    @SerializedName("item_id")
    var itemID: Long = 0
        private set

    @SerializedName("is_available")
    var is_available: Int = 0
        private set
}
