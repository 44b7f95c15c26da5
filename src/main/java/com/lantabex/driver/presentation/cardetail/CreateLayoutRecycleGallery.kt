/*
 * Callback that opens the gallery for the damage at indexExtra in damagelist, and a null list or
 * index throws on invoke.
 */
package com.lantabex.driver.presentation.cardetail

import com.lantabex.driver.model.SubDamageModelItem

class CreateLayoutRecycleGallery(
    private val `fragment`: CarOptionsFragment,
    private val damagelist: List<SubDamageModelItem>?,
    private val indexExtra: Int?
) : () -> Unit {
    override fun invoke() {
        `fragment`.selectGallery(damagelist!![indexExtra!!].damage_id)
    }
}
