// Stand-in for play-services-maps' LatLng (Google Maps needs Google Play services). Binary-compatible with the
// real class where the served android-maps-utils uses it: public double fields latitude/longitude and a
// (double, double) constructor. As in the real class, latitude is clamped to [-90, 90] and longitude wrapped
// to [-180, 180).
package com.google.android.gms.maps.model

class LatLng(latitude: Double, longitude: Double) {
    @JvmField
    val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    @JvmField
    val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude
        else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean =
        other is LatLng && latitude.toBits() == other.latitude.toBits() && longitude.toBits() == other.longitude.toBits()

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}
