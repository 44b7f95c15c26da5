/*
 * Shows a map for one booking, with a car marker for the driver, a pin for the delivery point and
 * a route line between them. Location fixes arrive as local broadcasts and go to drawPath.
 * drawPath either follows the car, trims the current line to the part still ahead, or asks the
 * directions service for a new route. onRoutingSuccess draws that route, places the markers, and
 * saves the route, the polyline and on first load a reference distance. `map` must be set by
 * onMapReady before drawPath runs. The markers, the line, the last fix and the first-load flag are
 * shared by all these steps.
 */
package com.lantabex.driver.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.birjuvachhani.locus.Locus
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.main.ui.booking.animateMarker
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ceil
import com.lantabex.driver.presentation.utils.Constant

/**
 * Also acts as the camera animation callback for the follow animation in drawPath; onCancel and
 * onFinish do nothing.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback,
    RoutingListener, GoogleMap.CancelableCallback {


    /**
     * Assigned only in onMapReady; reading it earlier throws UninitializedPropertyAccessException,
     * which is why the receiver checks isInitialized.
     */
    private lateinit var map: GoogleMap
    /**
     * Read from the "BOOKING" extra; the cast throws if the extra is missing or of another type.
     */
    lateinit var booking: Booking
    /**
     * The one route line on the map; every redraw removes the old polyline before adding a new
     * one, so lines do not pile up.
     */
    private var line: Polyline? = null


    /**
     * Each marker is created once with addMarker and afterwards only moved, so a second copy never
     * appears.
     */
    var driverMarker: Marker? = null
    var deliveryLocationMarker: Marker? = null

    /**
     * Marks that the next routing success is the first for this screen; it then stores "DISTANCE"
     * and zooms to 15.
     */
    var firstTimeLoading: Boolean = false
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Set at the start of drawPath; onRoutingSuccess dereferences it with !!, which holds because
     * routing is started only from drawPath after this assignment.
     */
    var driverLoc: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        setContentView(R.layout.activity_maps)
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        booking = intent.getSerializableExtra("BOOKING") as Booking
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver outlives the activity.
        mLocalBroadcastManager.registerReceiver(locationReceiver, IntentFilter("location"))

        findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            finish()
        }
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            Log.e("NewLocation", "${location?.latitude},${location?.longitude}")
            // A fix that comes before onMapReady has set map is skipped.
            location?.let {
                if (this@MapsActivity::map.isInitialized) drawPath(it)
            }
        }
    }

    override fun onDestroy() {
        mLocalBroadcastManager.unregisterReceiver(locationReceiver);
        super.onDestroy()
    }


    /**
     * If a polyline was saved by an earlier routing success, it is redrawn at once, before any new
     * fix arrives.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        if (isPathSavedInDevice()) {
            drawExisitingPath()
        }
    }

    private fun isPathSavedInDevice(): Boolean {
        // True when the saved list of polyline options has at least one entry.
        return polyLineData.getData(this@MapsActivity).isNotEmpty()
    }


    /**
     * Draws only the first saved polyline, centres the camera on its first point at zoom 18 and
     * creates or moves both markers.
     */
    private fun drawExisitingPath() {
        Log.e("Exisiting Path", "TRUE")
        val poly = polyLineData.getData(this@MapsActivity)
        if (poly.isNotEmpty()) {
            val driverLocation = poly[0].points[0]
            // Recolours every saved option green, although only the first one is added to the map
            // below.
            poly.forEach { it.color(ContextCompat.getColor(this@MapsActivity, R.color.green_shade)) }
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(driverLocation, 18F))

            if (driverMarker != null) {
                // An existing car marker is moved to the last fix instead of to the saved route
                // start.
                driverLoc?.let { animateMarker(it, driverMarker) }
            } else {
                val carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                val driverMarkerOption = MarkerOptions().position(driverLocation).icon(carIcon).anchor(0.5f, 0.5f)
                driverMarker = map.addMarker(driverMarkerOption)
            }

            if (deliveryLocationMarker != null) {
                deliveryLocationMarker?.position = LatLng(booking.deliveryLat, booking.deliveryLong)
            } else {
                deliveryLocationMarker = map.addMarker(
                    MarkerOptions().position(LatLng(booking.deliveryLat, booking.deliveryLong)).icon(
                        Helper.vectorToBitmap(
                            ContextCompat.getDrawable(
                                this@MapsActivity, R.drawable.ic_location_pin
                            ), resources.getColor(R.color.dark_shade)
                        )
                    )
                )
            }


            line?.remove()
            line = map.addPolyline(poly[0])


            val routeJson = AppData.preferences.getString("ROUTE_INFO", null)
            val route = GsonBuilder().create().fromJson<Route>(routeJson, Route::class.java)
            route?.let {
                it.distanceText
            }

        }
    }


    /**
     * Gets one current fix through Locus, centres on it at zoom 18 and hands it to drawPath;
     * errors are only logged.
     */
    private fun startLocationUpdate() {

        Locus.getCurrentLocation(this@MapsActivity) { result ->
            result.location?.let {
                Log.e("Current loc", "${it.latitude},${it.longitude}")
                val currentLatlng = LatLng(it.latitude, it.longitude)
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 18f))
                drawPath(it)
            }
            result.error?.let {
                Log.e("Current loc", "err: ${it.message} ${it.localizedMessage}")
            }
        }
    }


    /**
     * Decides per fix whether to just follow the car, trim the existing route, or request a new
     * route from the current point to the delivery point.
     */
    private fun drawPath(currentLoc: Location) {
        val currentLatlng = LatLng(currentLoc.latitude, currentLoc.longitude)
        driverLoc = currentLoc
        val deliveryLatlng = LatLng(booking.deliveryLat, booking.deliveryLong)
        // A booking id of zero or below, or a rental-started status, shows no route at all, only
        // the car followed at zoom 15.
        if (booking.bookingID <= 0L || booking.status == Constant.RENTAL_STARTED) {

            map.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatlng, 15F))
            if (driverMarker != null) {
                driverLoc?.let { animateMarker(it, driverMarker) }
            } else {
                val carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                // driverLoc was assigned from currentLoc at the top of this method, so the !!
                // cannot fail here.
                val driverMarkerOption = MarkerOptions().position(LatLng(driverLoc!!.latitude, driverLoc!!.longitude))
                    .icon(carIcon)
                driverMarker = map.addMarker(driverMarkerOption)
            }
        } else {

            val deliveryLocation = Location("locationA").apply {
                latitude = booking.deliveryLat
                longitude = booking.deliveryLong
            }

            if (line != null && (line?.points?.size ?: 0) > 0) {
                // Geodesic test with a 50 m tolerance; a fix farther than that from the line
                // counts as off route and triggers a new route.
                if (PolyUtil.isLocationOnPath(currentLatlng, line?.points, true, 50.0)) {
                    val distance = deliveryLocation.distanceTo(currentLoc)
                    // Follows the car over 2000 ms, keeping the current zoom and tilt and turning
                    // the camera to the fix's bearing.
                    map.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(
                                currentLatlng, map.cameraPosition.zoom, map.cameraPosition.tilt, currentLoc.bearing
                            )
                        ), 2000, this
                    )

                    animateMarker(currentLoc, driverMarker)
                    var iSubList = 0

                    // CEILING rounding to four decimals makes nearby values compare equal, e.g.
                    // 12.34561 and 12.34569 both format to "12.3457".
                    val df = DecimalFormat("#.####")
                    df.roundingMode = RoundingMode.CEILING
                    val routePoints = line!!.points
                    // First route point that matches the current location to four decimals
                    for ((i, point) in routePoints.withIndex()) {

                        val LatA = df.format(point.latitude)
                        val LngA = df.format(point.longitude)
                        val LatC = df.format(currentLoc.latitude)
                        val LngC = df.format(currentLoc.longitude)
                        if (LatC == LatA && LngC == LngA) {
                            Log.e("Same", "Point same")
                            // If no point matches, iSubList stays 0 and the whole line is kept.
                            iSubList = i
                            break
                        }
                    }

                    // The points from the matched one to the end, i.e. the part of the route still
                    // ahead.
                    val sub = routePoints.subList(iSubList, routePoints.size)
                    // Length in metres along the remaining points, truncated to whole metres for
                    // the checkpoint test.
                    val subLength = SphericalUtil.computeLength(sub)
                    val match = isAtCheckpoint(subLength.toLong())

                    val polyOptions =
                        PolylineOptions().width(5f).color(getColor(R.color.green_shade)).geodesic(true)
                    sub.forEach {
                        polyOptions.add(it)
                    }
                    line?.remove()
                    line = map.addPolyline(polyOptions)
                    // At a checkpoint the trimmed line is taken off the map, while `line` still
                    // refers to it.
                    if (match) {
                        line?.remove()
                    }

                } else {
                    Log.e("Google", "Routing Call")
                    // Re-route without setting firstTimeLoading, so the stored "DISTANCE" from the
                    // first route stays unchanged.
                    val routing =
                        Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this)
                            .waypoints(currentLatlng, deliveryLatlng).key(getString(R.string.google_api_key)).build()
                    routing.execute()
                }
            } else {
                Log.e("Google", "Routing Call")
                // Cleared by the routing success that stores "DISTANCE" and zooms to 15, so a later
                // re-route keeps the reference distance.
                firstTimeLoading = true
                val routing = Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this)
                    .waypoints(currentLatlng, deliveryLatlng).key(getString(R.string.google_api_key)).build()
                routing.execute()
            }
        }
    }


    /**
     * A failed request draws nothing; the next fix reaches drawPath again and may request another
     * route.
     */
    override fun onRoutingFailure(e: RouteException?) {

    }

    override fun onRoutingStart() {
    }

    // True when the remaining route length is within 20 m above one or two thirds of the stored distance
    private fun isAtCheckpoint(currentDistance: Long): Boolean {

        val distanceJson = AppData.preferences.getString("DISTANCE", null)
        // With no saved entry the string is null, Gson returns null and the method returns false.
        val storedDistance = GsonBuilder().create().fromJson<Double>(distanceJson, Double::class.java)
        if (storedDistance != null) {
            if (storedDistance > 0) {
                val dis = storedDistance / 3

                val value = if (dis % 1.0 == 0.0) {
                    dis - -1.0
                } else {
                    ceil(dis)
                }

                val distance1 = 2 * value
                val point1 = distance1.toLong()

                val distance2 = 1 * value
                val point2 = distance2.toLong()

                Log.e("Value", "$currentDistance $point1")

                // The two-thirds point is tested first; each window runs from the point to 20 m
                // above it, inclusive.
                if (currentDistance == point1 ||
                    (currentDistance >= point1 && currentDistance <= point1 + 20)
                ) {
                    Log.e("Point 1", "$currentDistance $point1")
                    return true
                } else if (currentDistance == point2 ||
                    (currentDistance >= point2 && currentDistance <= point2 + 20)
                ) {
                    Log.e("Point 2", "$currentDistance $point2")
                    return true
                }
            }
        }

        return false
    }


    /**
     * Only the first route in the list is used; routeIndex is ignored.
     */
    override fun onRoutingSuccess(list: ArrayList<Route>, routeIndex: Int) {
        try {

            // An empty list throws here, and the catch at the end turns that into a toast.
            val points = list[0].points
            val polyOptions = PolylineOptions().width(5f).color(getColor(R.color.com_facebook_blue)).geodesic(true)
            points.forEach {
                polyOptions.add(it)
            }


            val driverLocation = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
            val routeStart = list[0].points[0]

            if (driverMarker != null) {
                val tempLoc = Location("").apply {
                    latitude = routeStart.latitude
                    longitude = routeStart.longitude
                    bearing = driverLoc?.bearing?.toFloat() ?: 0F
                }
                driverLoc?.let { animateMarker(it, driverMarker) }
            } else {
                val carIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                // A new car marker is placed at the route's first point, anchored at its centre so
                // the car sits on the line.
                val driverMarkerOption = MarkerOptions().position(routeStart).icon(carIcon).anchor(0.5f, 0.5f)
                driverMarker = map.addMarker(driverMarkerOption)
            }

            if (deliveryLocationMarker != null) {
                deliveryLocationMarker?.position = LatLng(booking.deliveryLat, booking.deliveryLong)
            } else {
                deliveryLocationMarker = map.addMarker(
                    MarkerOptions().position(LatLng(booking.deliveryLat, booking.deliveryLong)).icon(
                        Helper.vectorToBitmap(
                            ContextCompat.getDrawable(
                                this@MapsActivity, R.drawable.ic_location_pin
                            ), resources.getColor(R.color.dark_shade)
                        )
                    )
                )
            }

            line?.remove()
            line = map.addPolyline(polyOptions)


            // Saved as JSON under "ROUTE_INFO", the key drawExisitingPath reads back.
            AppData.put(list[0], "ROUTE_INFO")

            if (firstTimeLoading) {
                val deliveryLocation = Location("locationA").apply {
                    latitude = booking.deliveryLat
                    longitude = booking.deliveryLong
                }

                val routeStartLocation = Location("").apply {
                    latitude = routeStart.latitude
                    longitude = routeStart.longitude
                }

                // Straight-line distance from the route's first point to the delivery point, not
                // the route's length. The checkpoints in isAtCheckpoint are measured against this
                // value.
                val straightLineDistance = deliveryLocation.distanceTo(routeStartLocation).toDouble()

                // Written only on first load; re-routes keep this reference for isAtCheckpoint.
                AppData.put(straightLineDistance, "DISTANCE")
            }




            val builder = LatLngBounds.Builder()
            builder.include(LatLng(booking.deliveryLat, booking.deliveryLong))
            builder.include(LatLng(driverLoc!!.latitude, driverLoc!!.longitude))
            val bound = builder.build()

            // The first route zooms to 15; later routes only pan to the driver and keep the user's
            // zoom.
            if (firstTimeLoading) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(driverLocation, 15f))
                firstTimeLoading = false
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(driverLocation))
            }

            // Persists the drawn polyline so that onMapReady can redraw it when the screen is
            // opened again.
            val toPoly = polyLineData(polyOptions)
            polyLineData.writeData(this@MapsActivity, toPoly)

        } catch (e: java.lang.Exception) {
            // Any exception in the steps above ends here; markers and lines already changed before
            // the failure stay as they are.
            Toast.makeText(this@MapsActivity, "EXCEPTION: Cannot parse routing response", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Cancelled route requests are ignored, like failures.
     */
    override fun onRoutingCancelled() {
    }

    override fun onCancel() {
    }

    override fun onFinish() {
    }
}
