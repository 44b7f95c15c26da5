/*
 * Defines a strategy for computing a point between two coordinates from a fraction.
 */
package com.lantabex.driver.presentation.main.ui.booking

import com.google.android.gms.maps.model.LatLng

interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng
}
