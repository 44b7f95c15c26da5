/*
 * Click callback that opens the gallery for the damage at index i of DamageFragment.damageitems.
 */
package com.lantabex.driver.presentation.cardetail

class CreateLayoutGalleryClick(
    private val `fragment`: CarOptionsFragment,
    private val i: Int
) : () -> Unit {
    override fun invoke() {
        `fragment`.selectGallery(DamageFragment.damageitems!![i].damage_id)
    }
}
