// Stand-in for play-services-location's LocationRequest (fused location needs Google Play services): the
// settings this app gives Locus.configure { request { ... } }.
package com.google.android.gms.location

class LocationRequest {
    var priority: Int = PRIORITY_HIGH_ACCURACY
    var interval: Long = 60_000L
    var fastestInterval: Long = 10_000L
    var maxWaitTime: Long = 0L
    var smallestDisplacement: Float = 0f

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
