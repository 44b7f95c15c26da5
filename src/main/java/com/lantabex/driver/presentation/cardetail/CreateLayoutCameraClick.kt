/*
 * Click callback that opens the camera for the damage at index i of DamageFragment.damageitems.
 */
package com.lantabex.driver.presentation.cardetail

class CreateLayoutCameraClick(
    private val `fragment`: CarOptionsFragment,
    private val i: Int
) : () -> Unit {
    override fun invoke() {
        `fragment`.selectCamera(DamageFragment.damageitems!![i].damage_id)
    }
}
