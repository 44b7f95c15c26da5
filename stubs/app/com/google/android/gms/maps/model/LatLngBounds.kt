// Stand-in for play-services-maps' LatLngBounds (Google Maps needs Google Play services): only the builder this app calls.
package com.google.android.gms.maps.model

/** The smallest box (no wrap across the 180th meridian) holding every point included. */
class LatLngBounds private constructor(val southwest: LatLng, val northeast: LatLng) {

    class Builder {
        private var south = Double.POSITIVE_INFINITY
        private var north = Double.NEGATIVE_INFINITY
        private var west = Double.POSITIVE_INFINITY
        private var east = Double.NEGATIVE_INFINITY

        fun include(point: LatLng): Builder = apply {
            south = minOf(south, point.latitude)
            north = maxOf(north, point.latitude)
            // Unlike Maps, which may wrap across the 180th meridian.
            west = minOf(west, point.longitude)
            east = maxOf(east, point.longitude)
        }

        /** Throws IllegalStateException when no point was included. */
        fun build(): LatLngBounds {
            check(!south.isInfinite()) { "no included points" }
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }
    }
}
