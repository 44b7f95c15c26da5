/*
 * Holds one version string from the AppVersion endpoint's JSON array.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class AppVersion (){
    @SerializedName("version")
    var AppVersion: String  = ""
}
