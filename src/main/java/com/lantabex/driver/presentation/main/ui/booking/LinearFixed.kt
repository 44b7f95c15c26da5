/*
 * Interpolates latitude and longitude linearly, turning the longitude step the short way across
 * the 180th meridian.
 */
package com.lantabex.driver.presentation.main.ui.booking

import com.google.android.gms.maps.model.LatLng

class LinearFixed : LatLngInterpolator {
    override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
        val lat = (b.latitude - a.latitude) * fraction + a.latitude
        var lngDelta = b.longitude - a.longitude
        
        // Take the shortest path across the 180th meridian.
        if (Math.abs(lngDelta) > 180) {
            // From 170 to -170 the delta -340 becomes 20, so the point moves east.
            lngDelta -= Math.signum(lngDelta) * 360
        }
        val lng = lngDelta * fraction + a.longitude
        return LatLng(lat, lng)
    }
}
