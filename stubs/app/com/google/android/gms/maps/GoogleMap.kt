// Stand-in for play-services-maps' GoogleMap (Google Maps needs Google Play services): only the members this
// app calls. Nothing is drawn; markers, polylines, polygons and camera moves are kept in lists that a test
// can inspect (markers, polylines, polygons, cameraMoves).
package com.google.android.gms.maps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor(private val context: Context) {

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    private val markerList = ArrayList<Marker>()
    private val polylineList = ArrayList<Polyline>()
    private val polygonList = ArrayList<PolygonOptions>()
    private val cameraMoveList = ArrayList<CameraPosition>()

    /** Markers on the map, oldest first. */
    val markers: List<Marker> get() = ArrayList(markerList)

    /** Polylines on the map, oldest first. */
    val polylines: List<Polyline> get() = ArrayList(polylineList)

    /** Polygons on the map, oldest first. */
    val polygons: List<PolygonOptions> get() = ArrayList(polygonList)

    /** Every camera position reached by moveCamera/animateCamera, oldest first. */
    val cameraMoves: List<CameraPosition> get() = ArrayList(cameraMoveList)

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set

    val uiSettings = UiSettings()

    /** Setting true needs a location permission, as with the real map (SecurityException otherwise). */
    var isMyLocationEnabled: Boolean = false
        set(value) {
            if (value &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                throw SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
            }
            field = value
        }

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markerList.add(it) }

    fun addPolyline(options: PolylineOptions): Polyline = options.toPolyline(this).also { polylineList.add(it) }

    /**
     * Returns nothing here, unlike the real map, which returns a Polygon.
     */
    fun addPolygon(options: PolygonOptions) {
        polygonList.add(options)
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
        cameraMoveList.add(cameraPosition)
    }

    /**
     * Moves at once, where the real map animates.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /** Moves at once; the callback's onFinish follows on the main looper. */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        moveCamera(update)
        if (callback != null) Handler(Looper.getMainLooper()).post { callback.onFinish() }
    }

    /** Removes every marker, polyline and polygon. */
    fun clear() {
        markerList.clear()
        polylineList.clear()
        polygonList.clear()
    }

    internal fun removePolyline(polyline: Polyline) {
        polylineList.remove(polyline)
    }
}
