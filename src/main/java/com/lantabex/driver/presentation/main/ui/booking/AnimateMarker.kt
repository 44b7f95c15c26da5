/*
 * Moves a map marker from its current position to a location over one second. The position is
 * updated on each animation frame through linear interpolation, and a null marker is ignored.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.animation.ValueAnimator
import android.location.Location
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun animateMarker(destination: Location, marker: Marker?) {
    if (marker != null) {
        // The start is captured once, so a call made during a running animation starts from
        // wherever the marker was last drawn.
        val startPosition = marker.position
        val endPosition = LatLng(destination.latitude, destination.longitude)
        val latLngInterpolator: LatLngInterpolator = LinearFixed()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 1000
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            marker.position = latLngInterpolator.interpolate(animation.animatedFraction, startPosition, endPosition)
        }
        valueAnimator.start()
    }
}
