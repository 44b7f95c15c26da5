// Stand-in for play-services-maps' MarkerOptions and Marker (Google Maps needs Google Play services): only
// the members this app calls, plus read access to what a marker was made with.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var position: LatLng? = null
    internal var icon: BitmapDescriptor? = null
    internal var anchorU = 0.5f
    internal var anchorV = 1.0f
    internal var title: String? = null

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }

    fun icon(descriptor: BitmapDescriptor?): MarkerOptions = apply { icon = descriptor }

    fun anchor(u: Float, v: Float): MarkerOptions = apply { anchorU = u; anchorV = v }

    fun title(title: String?): MarkerOptions = apply { this.title = title }
}

class Marker internal constructor(options: MarkerOptions) {
    var position: LatLng = requireNotNull(options.position) { "MarkerOptions needs a position" }
    val title: String? = options.title
    val icon: BitmapDescriptor? = options.icon
}
