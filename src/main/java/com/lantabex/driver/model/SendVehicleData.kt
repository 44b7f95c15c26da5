/*
 * Combines km with the checklist and damage records; toString returns the whole object as JSON via
 * GsonFactory's simple Gson.
 */
package com.lantabex.driver.model

import com.lantabex.driver.Servies.entities.GsonFactory

class SendVehicleData {
    var km: Long = 0
    var checklist_items_list: SendModel? = null
    var checklist_damages_list: CarDamageModel? = null

    override fun toString(): String {
        return GsonFactory.getSimpleGson().toJson(this)
    }
}
