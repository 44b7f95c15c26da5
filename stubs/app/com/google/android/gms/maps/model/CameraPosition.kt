// Stand-in for play-services-maps' CameraPosition (Google Maps needs Google Play services).
package com.google.android.gms.maps.model

class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)
