/*
 * One NCM reason: a numeric id and its reason text, both nullable.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

data class NCMReason(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("ncm_reason")
    var ncmReason: String? = null
)
