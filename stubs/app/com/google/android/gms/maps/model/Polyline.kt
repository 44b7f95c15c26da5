// Stand-in for play-services-maps' PolylineOptions and Polyline (Google Maps needs Google Play services):
// only the members this app calls, plus read access to a line's colour and width.
// PolylineOptions holds plain fields: the app stores it with Gson.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class PolylineOptions {
    private val pointList = ArrayList<LatLng>()
    private var width = 10f
    private var color = 0xff000000.toInt()
    private var geodesic = false

    /** The points added so far (a copy). */
    val points: List<LatLng> get() = ArrayList(pointList)

    fun add(point: LatLng): PolylineOptions = apply { pointList.add(point) }

    fun width(width: Float): PolylineOptions = apply { this.width = width }

    fun color(color: Int): PolylineOptions = apply { this.color = color }

    fun geodesic(geodesic: Boolean): PolylineOptions = apply { this.geodesic = geodesic }

    internal fun toPolyline(map: GoogleMap) = Polyline(map, pointList, width, color)
}

class Polyline internal constructor(private val map: GoogleMap, points: List<LatLng>, val width: Float, val color: Int) {
    private var pointList: List<LatLng> = ArrayList(points)

    /** The line's points; reading gives a copy, setting replaces them. */
    var points: List<LatLng>
        get() = ArrayList(pointList)
        set(value) { pointList = ArrayList(value) }

    /** Takes the line off its map. */
    fun remove() = map.removePolyline(this)
}
