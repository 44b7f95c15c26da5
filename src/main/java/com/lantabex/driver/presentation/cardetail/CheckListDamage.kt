/*
 * Gson model pairing a vehicle side id with that side's damage list.
 */
package com.lantabex.driver.presentation.cardetail

import com.google.gson.annotations.SerializedName

class CheckListDamage {
    @SerializedName("vehicle_side_id")
    var vehicleSideID: Int = 0
        private set

    @SerializedName("damages")
    var damageslist: ArrayList<Damages>? = null
        private set
}
