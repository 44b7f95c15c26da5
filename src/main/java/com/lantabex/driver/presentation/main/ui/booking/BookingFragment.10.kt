package com.lantabex.driver.presentation.main.ui.booking

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import androidx.core.content.ContextCompat
import com.directions.route.Route
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.Checklist
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.Checklistmodel
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.Vehicle_damage
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.cardetail.vehicle_side
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport

// This excerpt is the last part of the BookingFragment class. It covers the socket connection,
// drawing the route on the map, loading bookings and checklists, and the start-of-rental flow,
// along with the companion's shared settings.
// Members declared in other parts that this code uses:
// BookingFragment()
// private val viewModel: BookingViewModel
// var booking: Booking
// var driverMarker: Marker?
// private val binding: FragmentBookingBinding
// private fun stopForgroundService()
// private fun updateBookingStatus(amountCollected: Double?, bookingTotalAmount: Double, odometerReading: Long, fuelLevel: String)
// private fun fillBookingDetails(booking: Booking)
// private fun showRentalStartDialog(checklist: ArrayList<vehicle_item>, bitmap: Bitmap?, b: Boolean)
// private fun saveRentalStartInfo(request: UpdateBooking, alert: Dialog?, fuel: String, odometer: String)
// private fun showOdometerDialogCollection(b: Boolean)
class BookingFragment : BaseFragment(), OnMapReadyCallback,
    DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {

    companion object {
        /**
         * These companion fields are shared by every BookingFragment instance and outlive any one
         * of them. Flags such as COLLECTION and SELFPICKUPDRIVER keep their values until something
         * sets them again.
         */
        var COLLECTION = false
        var SELFPICKUPDRIVER = false
        var doAddExtraDays = 0
        /**
         * changeReturnTime and changeReturnDate are lateinit. Reading either one before it is
         * assigned throws.
         */
        lateinit var changeReturnTime: String
        lateinit var changeReturnDate: String
        var waitingcharges: Int? = null
        var Bookingstatuscode: Int? = null
        var carconditionbookinfstatus = false
        var rentalstartstatus = false
        var SHIFT_STARTED = false
        var odometervalue: Long? = null
        lateinit var sendchecklistdata: SendModel
        var MARKETPLACE_BOOKING = false
        var CAR_REPLACEMENT = false
        var oldcarid: Int? = null
        var faultValue = 0
        var bufferTimeApi = 0
        fun newInstance() = BookingFragment()
    }

    private var line: Polyline? = null
    private lateinit var mSocket: Socket
    private var updateBooking: UpdateBooking? = null
    private var alert: Dialog? = null
    private var collectionfuel: String? = null
    private var odometercollection: Long? = null
    private var checklist: ArrayList<vehicle_item>? = null
    private var bitmapsave: Bitmap? = null
    private lateinit var timeSave: String
    private var comments: String? = null
    var map: GoogleMap? = null
        private set

    var driverLoc: Location? = null
        private set
    var deliveryLocationMarker: Marker? = null
    private var Damagelist: ArrayList<Vehicle_damage>? = null
    private var conditionlist: ArrayList<vehicle_side>? = null
    var checklistdailog: Checklist? = null
        private set

    private fun connectSocket() {
        try {
            IO.Options()
            // mSocket is assigned only if IO.socket succeeds. If the exception is caught, mSocket
            // stays uninitialized, and any later use throws.
            mSocket = IO.socket("https://realtime.example/")
            mSocket.connect()
            // Errors at the transport level are only logged. They are not retried or shown to the
            // user.
            mSocket.io().on("transport") { objects ->
                (objects[0] as Transport).on(
                    Transport.EVENT_ERROR
                ) { objects12 ->
                    val e = objects12[0] as Exception
                    Log.e("Socket", "Transport error $e")
                    e.printStackTrace()
                    e.cause?.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Log.e("Socket", " $e")
        }
    }

    private fun isPathSavedInDevice(): ArrayList<PolylineOptions> {
        Log.e("Time+1", "" + System.currentTimeMillis())
        return polyLineData.getData(requireContext())
    }

    private fun drawExistingPath(routeList: ArrayList<PolylineOptions>) {
        Log.e("Time+2", "" + System.currentTimeMillis())
        Log.e("Exisiting Path", "TRUE")

        if (routeList.size > 0) {

            // The camera and the driver marker both use the first point of the first polyline. An
            // empty points list would throw here, even though routeList itself is not empty.
            var destinationPosition = routeList[0].points[0]

            // Set route line color
            for (options in routeList) {
                // Only the color of each option is changed. Only routeList[0] is drawn later, so
                // the color on the other entries is never shown.
                options
                    .color(ContextCompat.getColor(requireContext(), R.color.green_shade))
            }

            // Move the camera to the start of the route
            if (map != null) {
                map!!.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        destinationPosition, 18f
                    )
                )
            }

            if (map != null) {

                // Update or Add driver location marker
                if (driverMarker != null) {
                    // An existing marker is moved to the last known driverLoc. If driverLoc is
                    // null, the marker stays where it is.
                    driverLoc?.let { animateMarker(it, driverMarker) }
                } else {
                    val bitmap: BitmapDescriptor =
                        BitmapDescriptorFactory.fromResource(R.drawable.car_marker)

                    // A new car marker is anchored at its center (0.5, 0.5) so the icon sits on
                    // the route start rather than hanging above it.
                    driverMarker = map?.addMarker(
                        MarkerOptions()
                            .position(destinationPosition)
                            .icon(bitmap).anchor(0.5f, 0.5f)
                    )
                }

                // Update or Add delivery location marker
                var deliveryPosition: LatLng =
                    LatLng(booking!!.deliveryLat, booking!!.deliveryLong)

                // for collection
                if (COLLECTION) {
                    deliveryPosition = LatLng(booking!!.returnLat, booking!!.returnLong)
                }

                if (deliveryLocationMarker != null) {
                    deliveryLocationMarker?.position = deliveryPosition
                } else {
                    deliveryLocationMarker = map?.addMarker(
                        MarkerOptions()
                            .position(deliveryPosition)
                            .icon(
                                Helper.vectorToBitmap(
                                    ContextCompat.getDrawable(
                                        requireContext(), R.drawable.ic_location_pin
                                    ),
                                    resources.getColor(R.color.dark_shade)
                                )
                            )

                    )
                }
            }
            // The previous polyline is removed before a new one is added, so repeated calls never
            // stack route lines on the map.
            if (line != null) {
                line?.remove()
            }
            line = map?.addPolyline(routeList[0])

            val routeInfo: String? = AppData.preferences.getString("ROUTE_INFO", null)
            // Gson returns null for a null or empty JSON string, so with no saved route info the
            // label and timeSave are left untouched.
            val route = GsonBuilder().create().fromJson(routeInfo, Route::class.java)
            if (route != null) {
                // Everywhere else timeSave is only set here. Reading it before a saved route is
                // present throws because it is lateinit.
                timeSave = route.durationText
                binding.selfPickupTV.text =
                    route.durationText.toString() + " | " + route.distanceText.toString() + " away"
            }
            Log.e("Time+3", "" + System.currentTimeMillis())
        }
    }


    private fun getBookingByBookingID() {
        // The result is observed on the activity lifecycle, so it keeps delivering results after
        // this fragment's view is gone.
        viewModel.getBookingByBookingID(AppData.booking.bookingID)
            .observe(requireActivity(), { response ->
                when (response) {
                    is Response.Loading -> showProgressIndicator()
                    is Response.Success -> {

                        hideProgressIndicator()
                        booking = response.data as Booking
                        Log.d("TAG", "getBookingByBookingID: " + response.data)

                        if (CAR_REPLACEMENT) {
                            booking.replacement_cars?.forEachIndexed { _, it ->
                                if (it.car_status_id != 31 && it.car_status_id != 36) {
                                    if (it.car_status_id == 33 || it.car_status_id == 34 || it.car_status_id == 35) {
                                        HomeFragment.replacement_car__status = it.car_status_id
                                        HomeFragment.replacement_car_id = it.car_id
                                    }
                                }
                            }

                        }
                        // Order matters here. A self-pickup booking with status 31 is cleared
                        // before the generic check, because status 31 would otherwise pass the
                        // "not 9" test and show the details screen.
                        if (booking.bookingID > 0 && booking.status == 31
                            && SELFPICKUPDRIVER
                        ) {
                            AppData.clearBookingData()
                            stopForgroundService()
                            navigateToFragment(R.id.action_nav_booking_to_nav_home)
                        } else if (booking.bookingID > 0 && booking.status != 9)
                            fillBookingDetails(booking)
                        else {
                            AppData.clearBookingData()
                            stopForgroundService()
                            navigateToFragment(R.id.action_nav_booking_to_nav_home)
                        }
                    }
                    is Response.Error -> {
                        hideProgressIndicator()
                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            response.exception, "0", null
                        )
                    }
                }
            })
    }

    private fun getchecklist() {
        viewModel.getChecklist()
            .observe((baseActivity), { response ->
                when (response) {
                    is Response.Loading -> showProgressIndicator()
                    is Response.Success -> {

                        hideProgressIndicator()
                        // A missing data block leaves all three lists null. Any lists loaded
                        // earlier are overwritten with null.
                        val Response = response.data as Checklistmodel
                        Log.d("TAG", "getchecklist:12" + response.data)
                        checklist = Response.data?.vehicleitem
                        conditionlist = Response.data?.vehicleside
                        Damagelist = Response.data?.damageside
                    }
                    is Response.Error -> {
                        hideProgressIndicator()
                        Helper.showBasicAlert(
                            (baseActivity as Context?)!!,
                            getString(R.string.alert),
                            response.exception, "0", null
                        )
                    }
                }
            })
    }

    // For out Checklist
    private fun Outchecklistdata(checklist: ArrayList<vehicle_item>) {
        // The dialog opens only for checklist type "out". Any other type does nothing.
        if (GroupChecklist.checklisttype == "out") {
            checklistdailog = Checklist(
                requireActivity() as Activity,
                "Email",
                checklist,
                GroupChecklist.checklisttype
            )
            this.let { checklistdailog!!.show(requireActivity().supportFragmentManager, null) }
        }
    }

    fun senddata(
        checklists: ArrayList<vehicle_item>?,
        bitmap: Bitmap?,
        toString: String,
        checklistflag: Boolean
    ) {
        this.checklist = checklists
        bitmapsave = bitmap
        this.comments = toString
        // The odometer collection dialog is used only when Bookingstatuscode is 111 and the
        // checklist API flag is false. A null status code always takes the rental start dialog
        // path.
        if (Bookingstatuscode != null && Bookingstatuscode == 111 && ChecklistFragment.checklistapi == false) {
            rentalstartstatus = false
            showOdometerDialogCollection(checklistflag)
        } else {
            showRentalStartDialog(checklists, bitmap, checklistflag)
        }
    }

    fun sendStartRental(checklisttype: String) {
        // This starts a 5000 ms delay on the activity before the status request is sent.
        Helper.setdelay(5000, baseActivity)
        // The "in" type sends the collection odometer and fuel through updateBookingStatus with
        // zero amounts. Any other type sends the saved updateBooking and dialog to
        // saveRentalStartInfo. Both paths expect odometercollection to be set beforehand, or the
        // !! throws.
        if (checklisttype == "in") {
            rentalstartstatus = false
            updateBookingStatus(
                0.0,
                0.0,
                odometercollection!!,
                collectionfuel.toString()
            )
        } else {
            rentalstartstatus = false
            saveRentalStartInfo(
                updateBooking!!,
                alert,
                collectionfuel!!,
                odometercollection.toString()
            )
        }
    }

    fun updatebooking() {
        getBookingByBookingID()
    }

    override fun onCancel() {}

    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {}

    override fun onFinish() {}

    override fun onRoutingCancelled() {}
}
