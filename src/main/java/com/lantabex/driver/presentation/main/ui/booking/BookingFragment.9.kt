package com.lantabex.driver.presentation.main.ui.booking

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.domain.CallResponse
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.presentation.ChargesDetailAC
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.ui.document.DocumentAC
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.maps.route.extensions.getColor
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

class BookingFragment: BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {
    companion object {
        private var MARKETPLACE_BOOKING = false
        private var COLLECTION = false
        private var SHIFT_STARTED = false
    }

    private var alert: Dialog? = null
    var driverMarker: Marker? = null
    var deliveryLocationMarker: Marker? = null
    private var firstTimeLoading = true
    private var line: Polyline? = null
    private var shiftStatusList: ArrayList<ShiftInfo>? = null
    private var timeSave: String = ""


    @SuppressLint("InflateParams")
    private fun showBookingDetails() {
        // Defining the dialog with the ninety-percent style and flag to hide dialog title
        val dialog = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // Giving permission for cancelling the dialog box
        dialog.setCancelable(true)
        val inflater = LayoutInflater.from(context)
        // Adding the custom layout
        val dialogView = inflater.inflate(R.layout.dialoge_booking_details, null)
        (dialogView.findViewById(R.id.driverName) as TextView).text = booking.driverName
        (dialogView.findViewById(R.id.driverNumber) as TextView).text = booking.driverNumber
        (dialogView.findViewById(R.id.documentsadd) as CardView).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    DocumentAC::class.java
                )
            )
        }
        (dialogView.findViewById(R.id.numberPlateTV) as AppCompatTextView).text =
            "Car Number Plate: " + booking.carNumberPlate
        // For a marketplace booking in status 1 the customer's name and number are masked before
        // display.
        if (booking.status == 1 && MARKETPLACE_BOOKING) {
            (dialogView.findViewById(R.id.driverName) as TextView).text =
                "***********"
            (dialogView.findViewById(R.id.driverNumber) as TextView).text =
                "*********"
        }
        // The shift-detail card is shown only for status 31 with rental type 2; its click handler
        // checks status 31 again.
        if (booking.status == 31 && booking.rentalTypeID == 2) {
            (dialogView.findViewById(R.id.shiftDetail) as CardView).visibility = View.VISIBLE
        }
        (dialogView.findViewById(R.id.driverNumber) as TextView).setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:" + booking.driverNumber)
                    )
                )
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }
        // Rental type 2 hides the return card entirely.
        if (booking.rentalTypeID == 2) {
            (dialogView.findViewById(R.id.returnCardView) as CardView).visibility =
                View.GONE
        }
        (dialogView.findViewById(R.id.shiftView) as ConstraintLayout).setOnClickListener{
            // Tapping the surrounding row forwards to the card so both share one handler.
            dialogView.findViewById<CardView>(R.id.shiftDetail).performClick()
        }
        (dialogView.findViewById(R.id.shiftDetail) as CardView).setOnClickListener {
            if (booking.status == 31) {
                showShiftDetails()
            }
        }
        (dialogView.findViewById(R.id.deliveryAddressTV) as TextView).text =
            booking.deliveryLocationAddress
        (dialogView.findViewById(R.id.returnAddressTV) as TextView).text =
            booking.returnLocationAddress
        val deliveryDate = Helper.dateFormatter(
            booking.deliveryDateString,
            "dd/MM/yyyy",
            "dd MMM yy"
        )
        val returnDate = Helper.dateFormatter(
            booking.returnDateString,
            "dd/MM/yyyy",
            "dd MMM yy"
        )
        (dialogView.findViewById(R.id.deliveryDateTimeTV) as TextView).text = deliveryDate.toString() + " " + Helper.formatTime24HrToAmPm(booking.deliveryTimeString)
        (dialogView.findViewById(R.id.returnDateTimeTV) as TextView).text = returnDate.toString() + " " + Helper.formatTime24HrToAmPm(booking.returnTimeString)

        // For statuses 17, 18 and 19 the delivery fields show the return address and time instead.
        if (booking.status == 17 || booking.status == 18 || booking.status == 19) {
            (dialogView.findViewById(R.id.deliveryAddressTV) as TextView).text =
                booking.returnLocationAddress
            (dialogView.findViewById(R.id.deliveryDateTimeTV) as TextView).text = returnDate.toString() + " " + Helper.formatTime24HrToAmPm(booking.returnTimeString)
        }
        // The total is the charge with chargeTypeID -1; if none exists, get(0) throws and the
        // amount field is left unchanged.
        try {
            (dialogView.findViewById<TextView>(R.id.currencyTV)).text =
                booking.chargeType.currency
            (dialogView.findViewById(R.id.bookingTotalAmountTV) as TextView).text =
                "" + booking.chargesList?.filter { it.chargeTypeID == -1 }?.get(0)?.totalCharge
        } catch (e: java.lang.Exception) {

        }
        (dialogView.findViewById(R.id.bookingChargesView) as ConstraintLayout).setOnClickListener {
            dialogView.findViewById<TextView>(R.id.viewDetailsTV).performClick()
        }
        (dialogView.findViewById(R.id.viewDetailsTV) as TextView).setOnClickListener {
            val intent = Intent(requireActivity(), ChargesDetailAC::class.java)
            intent.putExtra("BOOKING", booking)
            intent.putExtra("TEST", "12")
            startActivity(intent)

        }
        dialogView.findViewById<View>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogView)
        dialog.show()

        // Removing the background of the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun getLastShift() {
        // The full shift list is requested alongside the latest shift; the two calls are
        // independent and may return in either order.
        getAllShiftDetails()
        // Observing with the activity as owner means the observer lives as long as the activity,
        // not this fragment's view.
        viewModel.getShiftInfo(AppData.userID, booking.bookingID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val shiftInfo = it.data as ShiftInfo
                    // A null shift_type counts as 0, and in that case the button label is left as
                    // it was.
                    if (shiftInfo.shift_type ?:0 > 0) {
                        // Shift type 2 marks an ended shift; any other positive type means a shift
                        // is running, so the button offers to end it.
                        SHIFT_STARTED = when (shiftInfo.shift_type) {
                            2 -> false
                            else -> true
                        }
                        if (SHIFT_STARTED)
                            binding.rejectBtn.setText("Shift End")
                        else
                            binding.rejectBtn.setText("Shift Start")
                    }
                    Log.e("Res", " " + shiftInfo.status)
                }
                is Response.Error -> {
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        it.exception,
                        "0", null
                    )
                }
            }
        }
    }

    private fun notifyCustomer() {
        val list = DriverLocation()
        list.userID = booking.userID
        // Every response state is ignored; the notification is fire-and-forget.
        viewModel.notifyCustomer(list).observe(requireActivity(), Observer {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                }
                is Response.Error -> {
                }
            }
        })
    }
    private var amountToCollect: Double = 0.0


    private fun getAmountToCollect() {
        // The booking ID passed here is fixed rather than taken from the current booking.
        viewModel.getAmountToCollect(134958).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val result = it.data as CallResponse
                    // A missing amount is treated as nothing to collect.
                    amountToCollect = result.amount ?: 0.0
                }
                is Response.Error -> {
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        it.exception,
                        "0", null
                    )
                }
            }
        }
    }

    private fun getAllShiftDetails() {
        viewModel.getAllShiftInfo(AppData.userID, booking.bookingID)
            .observe(requireActivity()) {
                when (it) {
                    is Response.Loading -> {}
                    is Response.Success -> {
                        // The unchecked cast assumes the success payload for this call is always a
                        // list of ShiftInfo.
                        shiftStatusList = it.data as ArrayList<ShiftInfo>
                    }
                    is Response.Error -> {
                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            it.exception,
                            "0", null
                        )
                    }
                }
            }
    }

    override fun onRoutingFailure(routeException: RouteException?) {
        Log.e("onRoutingFailure", "" + (routeException?.message))
    }

    override fun onRoutingStart() {
        Log.e("OnRoutingStart", "OnRoutingStart")

    }

    override fun onRoutingSuccess(list: ArrayList<Route>, x: Int) {
        // Routing results arrive asynchronously and may land after the fragment is detached;
        // requireContext and resources below would throw then.
        if (!isAdded) return
        try {
            // Only the first route is drawn; an empty list throws here and is reported by the
            // catch-all toast.
            val pathPolyLine = list[0].points
            var polyOptions = PolylineOptions()
                .width(5F)
                .color(getColor(R.color.com_facebook_blue))
                .geodesic(true)
            for (c in pathPolyLine) {
                polyOptions = polyOptions.add(c)
            }
            // driverLoc is force-unwrapped, so a route result arriving before any driver location
            // is known throws and ends in the catch-all toast.
            val location1 = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
            val location: LatLng = list[0].points.get(0)
            if (map != null) {
                if (driverMarker != null) {
                    // newLocation is filled from the first route point but never passed on; the
                    // marker is animated toward driverLoc instead.
                    val newLocation = Location("")
                    newLocation.latitude = location.latitude
                    newLocation.longitude = location.longitude
                    // The Elvis fallback 0.0 is a Double, so when bearing is null this cast to
                    // Float throws; the outer catch then turns it into the parse-error toast and
                    // the rest of the route update is skipped.
                    newLocation.bearing = (driverLoc?.bearing ?: 0.0) as Float
                    driverLoc?.apply {
                        animateMarker(this, driverMarker)
                    }
                } else {
                    val icon = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                    driverMarker = map?.addMarker(
                        MarkerOptions()
                            .position(location)
                            .icon(icon)
                            .anchor(0.5f, 0.5f)
                    )
                }

                var deliveryLocation =
                    LatLng(booking.deliveryLat, booking.deliveryLong)
                // In collection mode the target is the return address rather than the delivery
                // address; the same choice is repeated for the camera bounds below.
                if (COLLECTION) {
                    deliveryLocation = LatLng(booking.returnLat, booking.returnLong)
                }
                // The destination marker is created once and only moved afterwards, so repeated
                // route updates do not add duplicate pins.
                if (deliveryLocationMarker == null) {
                    deliveryLocationMarker = map?.addMarker(
                        MarkerOptions()
                            .position(deliveryLocation)
                            .icon(
                                Helper.vectorToBitmap(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_location_pin
                                    ),
                                    resources.getColor(R.color.dark_shade)
                                )
                            )
                    )
                } else {
                    deliveryLocationMarker?.position = deliveryLocation
                }
            }

            // The previous polyline is removed first so each new route replaces the old one
            // instead of stacking on the map.
            if (line != null) line!!.remove()
            line = map?.addPolyline(polyOptions)
            binding.selfPickupTV.text =
                list[0].distanceText + " away | " + list[0].durationText
            AppData.put(list[0], "ROUTE_INFO")
            timeSave =
                list[0].durationText
            var deliveryLatLng =
                LatLng(booking.deliveryLat, booking.deliveryLong)
            if (COLLECTION) {
                deliveryLatLng = LatLng(booking.returnLat, booking.returnLong)
            }
            // The straight-line distance is stored only while firstTimeLoading is set; it measures
            // from the destination to the route's first point, not along the route.
            if (firstTimeLoading) {
                val loc1 = Location("locationA")
                loc1.latitude = deliveryLatLng.latitude
                loc1.longitude = deliveryLatLng.longitude
                val loc2 = Location("")
                loc2.latitude = location.latitude
                loc2.longitude = location.longitude
                // distanceTo returns metres as a Float, widened here before storing under
                // "DISTANCE".
                val distanceInMeters: Double = loc1.distanceTo(loc2).toDouble()
                AppData.put(value = distanceInMeters, key = "DISTANCE")
            }
            val builder = LatLngBounds.Builder()
            builder.include(deliveryLatLng)
            builder.include(
                LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
            )
            // The bounds are built but not used; the camera follows the driver position alone.
            builder.build()
            // The first load zooms to level 15 on the driver; later updates only pan, keeping
            // whatever zoom the user chose.
            if (firstTimeLoading) {
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(location1, 15f))
            } else {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        location1
                    )
                )
            }
            // The drawn polyline options are persisted so the route can be read back elsewhere.
            val data = com.lantabex.driver.data.polyLineData(polyOptions)
            polyLineData.writeData(requireContext(), data)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "EXCEPTION: Cannot parse routing response",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
