/*
 * Gson reads JSON key "image" into image; damageid matches by field name.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class Image {
    @SerializedName("image")
    val image:String=""
    val damageid:String=""

}
