// Stand-in for play-services-maps' PolygonOptions (Google Maps needs Google Play services): only the members
// this app calls, plus read access to the points.
package com.google.android.gms.maps.model

class PolygonOptions {
    private val pointList = ArrayList<LatLng>()
    private var geodesic = false
    private var strokeColor = 0xff000000.toInt()
    private var strokeWidth = 10f

    /** The points added so far (a copy). */
    val points: List<LatLng> get() = ArrayList(pointList)

    fun addAll(points: Iterable<LatLng>): PolygonOptions = apply { pointList.addAll(points) }

    fun geodesic(geodesic: Boolean): PolygonOptions = apply { this.geodesic = geodesic }

    fun strokeColor(color: Int): PolygonOptions = apply { strokeColor = color }

    fun strokeWidth(width: Float): PolygonOptions = apply { strokeWidth = width }
}
