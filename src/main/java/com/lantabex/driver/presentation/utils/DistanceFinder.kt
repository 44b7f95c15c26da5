/*
 * Tests whether a location lies less than radius metres from center; a point exactly radius metres
 * away fails.
 */
package com.lantabex.driver.presentation.utils

import android.location.Location

fun Location.checkIsInBound(radius: Int, center: Location): Boolean =
    distanceTo(center) < radius
