package com.lantabex.driver.presentation.main.ui.booking

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.maps.route.extensions.getColor
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.socket.emitter.Emitter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ceil
import org.json.JSONObject

// Map and location handling of the booking screen: draws the driving route and the driver
// marker, checks location permission and reads the device location.
class BookingFragment : BaseFragment(), OnMapReadyCallback,
    DatePickerDialog.OnDateSetListener, RoutingListener, GoogleMap.CancelableCallback {

    private var line: Polyline? = null

    private var map: GoogleMap? = null
    private var driverLoc: Location? = null
    private var driverMarker: Marker? = null
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 0
    private var locationPermissionGranted = false


    private lateinit var mSocket: io.socket.client.Socket
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var lastKnownLocation: Location? = null
    private var firstTimeLoading = false
    var onUpdateChat: Emitter.Listener = Emitter.Listener {
        Log.e("data", "${it[0]}")
    }

    companion object {
        var COLLECTION: Boolean = false
    }

    //    ##################### Map View #######################
    override fun onMapReady(googleMap: GoogleMap) {
        // When the map becomes ready before any driver location is known, the location text views
        // are updated.
        map = googleMap
        line?.remove()
        if (driverLoc == null)
            updateLocationTextViews()
    }

    private fun drawPath(currentLoc: Location) {
        var i = 0
        val tmpPt = LatLng(currentLoc.latitude, currentLoc.longitude)
        driverLoc = currentLoc
        var dstLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
        // COLLECTION switches the destination from the delivery point to the return point. The
        // same switch is used in openMap and getDeviceLocation.
        if (COLLECTION) {
            dstLatLng = LatLng(booking.returnLat, booking.returnLong)
        }
        if (booking.bookingID > 0 && booking.status != 31) {
            val locationA = Location("locationA")
            locationA.latitude = dstLatLng.latitude
            locationA.longitude = dstLatLng.longitude
            // The driver counts as on the drawn route when within 50 m of its geodesic segments.
            // Otherwise, or when no line exists yet, a new driving route is requested.
            if (line != null && line?.points?.size ?: 0 > 0 && PolyUtil.isLocationOnPath(
                    tmpPt,
                    line?.points,
                    true,
                    50.0
                )
            ) {
                // This is a straight-line distance to the destination. It is used only for the 500
                // m button check and the checkpoint logic below, and is replaced by the remaining
                // route length afterwards.
                var distanceInMeters = locationA.distanceTo(currentLoc).toDouble()
                val isRedrawPath = distanceFormula(distanceInMeters.toLong())
                // The accept button is enabled only within 500 m of the destination and only for
                // status 10 or 18.
                if (distanceInMeters < 500 && (booking.status == 10 || booking.status == 18)) {
                    binding.acceptBtn.alpha = 1F
                    binding.acceptBtn.isEnabled = true
                } else if (distanceInMeters > 500 && booking.status != 10) {
                    booking.status
                }
                Log.e("ReDraw", "Redraw -> $isRedrawPath")
                // The current zoom and tilt are kept, and the bearing follows the device heading.
                // The 2000 ms animation reports back through this fragment's callbacks.
                map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            tmpPt,
                            map?.cameraPosition?.zoom ?: 0f,
                            map?.cameraPosition?.tilt ?: 0f,
                            currentLoc.bearing
                        )
                    ), 2000, this
                )
                animateMarker(currentLoc, driverMarker)
                // Coordinates are compared at 4 decimals, about 11 m of latitude, rounded up. This
                // lets a GPS fix match a route vertex without being exactly equal.
                val decimalFormat = DecimalFormat("#.####")
                decimalFormat.roundingMode = RoundingMode.CEILING
                // Find the route point the driver is currently on
                for ((index, point) in line?.points!!.withIndex()) {
                    val pointLat = decimalFormat.format(point.latitude)
                    val pointLng = decimalFormat.format(point.longitude)
                    val currentLat = decimalFormat.format(currentLoc.latitude)
                    val currentLng = decimalFormat.format(currentLoc.longitude)
                    if (currentLat == pointLat && currentLng == pointLng) {
                        Log.e("Same", "Point same")
                        // If no vertex matches, i stays 0 and the whole route is kept.
                        i = index
                        break
                    }
                }
                // This is the part of the route still ahead of the driver. Its length, converted
                // from metres to km, is what the label shows.
                val refinedPolyLineList = line?.points!!.subList(i, line!!.points!!.size)
                distanceInMeters = SphericalUtil.computeLength(refinedPolyLineList)
                binding.selfPickupTV.text = "${Helper.RoundByString(distanceInMeters / 1000, 2, 2)}KM away "
                // The time text is appended only when it holds more than one character.
                if (timeSave.length > 1) {
                    binding.selfPickupTV.text = "${Helper.RoundByString(distanceInMeters / 1000, 2, 2)}KM away | $timeSave"
                }
                var polyOptions: PolylineOptions = PolylineOptions().width(5f).color(
                    getColor(R.color.green_shade)
                ).geodesic(true)
                for (point in refinedPolyLineList) {
                    polyOptions.add(point)
                }
                // The old line is removed before the trimmed one is added, so only one route line
                // is on the map.
                line?.remove()
                line = map?.addPolyline(polyOptions)

//                Redraw Polyline
                if (isRedrawPath) {
                    line?.remove()
                    line?.points = ArrayList()
                }
                // The trimmed route is persisted through polyLineData after every on-path update.
                val lineData = polyLineData(polyOptions)
                polyLineData.writeData(requireContext(), lineData)
            } else {
                Log.e("Google", "Routing Call")
                // An empty or absent line marks this as the first load before routing starts.
                if (line?.points.isNullOrEmpty()) firstTimeLoading = true
                Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(this)
                    .waypoints(tmpPt, dstLatLng)
                    .key(getString(R.string.google_api_key))
                    .build().execute()
            }
        } else {
            // With no booking, or with status 31, the route UI is hidden and only the driver
            // marker is shown.
            binding.imageView7.visibility = View.GONE
            binding.selfPickupTV.visibility = View.GONE
            binding.navigateBtn.visibility = View.GONE
            binding.contactVendor.visibility = View.GONE
            binding.divider3.visibility = View.GONE
            binding.fullScreenView.visibility = View.GONE
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(tmpPt, 15f))
            if (driverMarker != null) {
                if (driverLoc != null) {
                    animateMarker(driverLoc!!, driverMarker)
                }
            } else {
                val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                // This runs right after driverLoc was set from currentLoc, so the non-null
                // assertion holds here.
                val startPoint = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
                driverMarker = map?.addMarker(MarkerOptions().position(startPoint).icon(descriptor))
            }

        }
    }

    /**
     * Decides whether the route should be redrawn, using checkpoints derived from the stored
     * "DISTANCE" preference. There are three one-shot checkpoints: two thirds of the total, one
     * third of the total, and a fixed 400 m. Each checkpoint's flag defaults to true and is stored
     * as false once it fires, so it fires at most once until the flag is set back. The result is
     * true if any checkpoint fired on this call, and one call can fire several at once.
     */
    private fun distanceFormula(currentDistance: Long): Boolean {
        var isRedrawPath = false
        // A missing preference makes Gson return null, and then nothing fires. A value of zero or
        // below also fires nothing.
        val distanceInMeter = GsonBuilder().create()
            .fromJson(AppData.preferences.getString("DISTANCE", null), Double::class.java)
        if (distanceInMeter != null) {
            if (distanceInMeter > 0) {
                var div = distanceInMeter / 3
                // A whole-number third gets 1 added; otherwise it is rounded up. For example, 3000
                // gives 1000, which becomes 1001, so the checkpoints are 2002 and 1001. 2500 gives
                // 833.33, which rounds up to 834, so the checkpoints are 1668 and 834.
                div = if (div % 1 == 0.0) div - -1 else ceil(div)
                val third = (div * 2).toLong()
                val second = div.toLong()
                val first = 400L

                Log.e("Value", "$currentDistance $third")
                if (AppData.preferences.getBoolean(
                        "FIRST_POINT",
                        true
                    ) && currentDistance <= third
                ) {
                    Log.e("Point 1", "$currentDistance $third")
                    AppData.preferences.edit().putBoolean("FIRST_POINT", false).apply()
                    isRedrawPath = true
                }
                if (AppData.preferences.getBoolean(
                        "SECOND_POINT",
                        true
                    ) && currentDistance <= second
                ) {
                    Log.e("Point 2", "$currentDistance $second")
                    AppData.preferences.edit().putBoolean("SECOND_POINT", false).apply()
                    isRedrawPath = true
                }
                if (AppData.preferences.getBoolean(
                        "LAST_POINT",
                        true
                    ) && currentDistance <= first
                ) {
                    Log.e("LastPointVisit", "$currentDistance $first}")
                    AppData.preferences.edit().putBoolean("LAST_POINT", false).apply()
                    isRedrawPath = true
                }
            }

        }
        return isRedrawPath
    }


    private fun openMap() {
        // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates whatever the
        // device locale is.
        var uri = String.format(
            Locale.ENGLISH,
            "http://maps.google.com/maps?daddr=%f,%f (%s)",
            booking.deliveryLat,
            booking.deliveryLong,
            "${booking.deliveryLocationAddress}"
        )
        if (COLLECTION) {
            uri = String.format(
                Locale.ENGLISH,
                "http://maps.google.com/maps?daddr=%f,%f (%s)",
                booking.returnLat,
                booking.returnLong,
                "${booking.returnLocationAddress}"
            )
        }
        val intent = Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri))
        // The intent is limited to the Google Maps app. The resolveActivity check skips
        // startActivity when that app is not installed, which would otherwise throw.
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    //RoutingResponse Callback
    override fun onRoutingFailure(p0: RouteException?) {
    }

    override fun onRoutingCancelled() {
    }

    override fun onRoutingStart() {
    }

    /**
     * The route result is not read here. Instead drawPath runs again from a copy of driverLoc, or
     * from 0.0/0.0 when driverLoc is null.
     */
    override fun onRoutingSuccess(routeList: ArrayList<Route>?, p1: Int) {
        lastKnownLocation = Location("")
        lastKnownLocation?.latitude = driverLoc?.latitude ?: 0.0
        lastKnownLocation?.longitude = driverLoc?.longitude ?: 0.0
        drawPath(lastKnownLocation!!)
    }
//    ##################### Map View #######################

    //    #################  Location Service ################
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
            getDeviceLocation()
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // The flag is reset first, so any other request code, or an empty result from a cancelled
        // request, counts as denied.
        locationPermissionGranted = false
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true
            }
        }
        updateLocationUI()
    }

    private fun updateLocationUI() {
        try {
            // A denied permission clears the cached location and asks for the permission again.
            // That request ends back in onRequestPermissionsResult.
            if (locationPermissionGranted) {
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = true
            } else {
                map?.isMyLocationEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
                lastKnownLocation = null
                getLocationPermission()
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                // The camera is moved to the device location first. When a booking exists, it is
                // then moved to the destination, so it ends on the destination.
                mFusedLocationProviderClient?.lastLocation?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        lastKnownLocation = task.result
                        if (lastKnownLocation != null) {
                            map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        lastKnownLocation!!.latitude, lastKnownLocation!!.longitude
                                    ), 15f
                                )
                            )
                            if (booking.bookingID > 0) {
                                var latlng = LatLng(booking.deliveryLat, booking.deliveryLong)
                                if (COLLECTION) {
                                    latlng = LatLng(booking.returnLat, booking.returnLong)
                                }
                                map?.addMarker(
                                    MarkerOptions().position(latlng)
                                        .title(booking.deliveryLocationAddress)
                                )
                                map?.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        latlng, 15f
                                    )
                                )
                            }
                        }
                    } else {
                        // This branch runs only when the task fails. A successful task with a null
                        // result does nothing.
                        Log.d("TAG", "Current location is null. Using defaults.")
                        Toast.makeText(
                            requireContext(), "last location reterival failed", Toast.LENGTH_LONG
                        ).show()

                    }
                }
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
    }

    private fun sendLocationToSocket(location: Location) {
        val messageJsonObject = JSONObject()
        // The room is the booking ID as a string, and the location is "lat,lng" text.
        messageJsonObject.put("room", "${booking.bookingID}")
        messageJsonObject.put("location", "${location.latitude},${location.longitude}")
    }

    private fun getLocationFromSocket() {
        mSocket.on("driver_location", onUpdateChat)
    }

//    #################  Location Service ################

    //    Date Picker Callback
    override fun onDateSet(
        view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        // monthOfYear is zero-based, so 1 is added. Day and month are zero-padded, so 5 March 2024
        // (monthOfYear 2) gives "2024-03-05".
        var dayText = "$dayOfMonth"
        var monthText = "${monthOfYear + 1}"
        if (dayOfMonth < 10) {
            dayText = "0$dayOfMonth"
        }
        if (monthOfYear + 1 < 10) {
            monthText = "0${monthOfYear + 1}"
        }
        val myFormat = "$year-$monthText-$dayText"
        binding.eventDate.text = myFormat
    }


}
