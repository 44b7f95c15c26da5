/*
 * Drives one booking through delivery, rental, shift, collection and car-replacement steps on a
 * driver's map screen. The booking from the arguments fills the labels and status list in
 * fillBookingDetails. The main button runs onMainActionClick, which opens an odometer, shift, cash
 * or checklist step or calls updateBookingStatus. Most server replies end in
 * getBookingByBookingID, which refills the screen. Location fixes from a local broadcast or Locus
 * feed drawPath, which trims the held route or asks for a new one that onRoutingSuccess draws.
 * Companion flags, SharedPreferences keys and static fields of GroupChecklist, ChecklistFragment
 * and HomeFragment carry state between calls and screens.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.databinding.FragmentBookingBinding
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.BookingStatus
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.presentation.ChatAC
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.Checklist
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.Vehicle_damage
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.cardetail.vehicle_side
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Constant
import com.lantabex.driver.presentation.utils.SpaceItemDecoration
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.koin.android.ext.android.inject
import java.util.ArrayList
import android.app.ActivityManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.lantabex.driver.data.MyForegroundService
import com.lantabex.driver.data.Response
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.domain.BookingAccept
import com.lantabex.driver.presentation.MapsActivity
import com.lantabex.driver.presentation.cardetail.DamageFragment
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.Global
import com.lantabex.driver.presentation.utils.Helper
import com.lantabex.driver.presentation.utils.checkIsInBound
import com.google.android.gms.tasks.Task
import java.text.SimpleDateFormat
import com.lantabex.driver.domain.BookingDriverStatus
import com.lantabex.driver.domain.BookingResponse
import com.lantabex.driver.domain.BookingStatusCode
import com.lantabex.driver.domain.CallResponse
import com.lantabex.driver.presentation.main.MainActivity
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.birjuvachhani.locus.Locus
import com.lantabex.driver.domain.WaitingChargesResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.maps.route.extensions.getColor
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.ceil
import org.json.JSONObject
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.lantabex.driver.domain.SaveCash
import com.lantabex.driver.helper.getBase64FromBitmap
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.model.WebStatus
import com.lantabex.driver.model.checklistitems
import java.sql.Time
import kotlin.jvm.internal.Ref
import android.widget.ImageView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.DateFormat
import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.presentation.ChargesDetailAC
import com.lantabex.driver.presentation.main.ui.document.DocumentAC
import com.google.android.gms.maps.model.LatLngBounds
import com.lantabex.driver.presentation.cardetail.Checklistmodel
import com.google.android.gms.maps.model.BitmapDescriptor
import io.socket.client.IO
import io.socket.engineio.client.Transport

// Booking screen fragment. It sets up the map, the location receiver, the buttons
// and the arguments the screen was opened with.
class BookingFragment : BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {
    /**
     * Set true by getLocationPermission when fine location is already granted, and by
     * onRequestPermissionsResult on a grant. updateLocationUI and getDeviceLocation read it to
     * choose between using the map's location layer and asking for permission again.
     */
    var locationPermissionGranted = false
    /**
     * Assigned from the "booking" argument in onViewCreated and replaced by the results of
     * checkBooking and getBookingByBookingID. Being lateinit, any read before the first assignment
     * throws, and onViewCreated reads it right after the argument block.
     */
    lateinit var booking: Booking
    private val viewModel: BookingViewModel by inject()
    /**
     * Rebuilt as a new list on every fillBookingDetails call and handed to a fresh
     * BookingStatusAdapter, so entries never carry over from the previous status.
     */
    var bookingStatusList = ArrayList<BookingStatus>()
    /**
     * Replaced as a whole by the list from getAllShiftDetails. showShiftDetails shows whatever is
     * held at that moment, which stays empty until that request answers.
     */
    var shiftStatusList = ArrayList<ShiftInfo>()
    /**
     * Both adapters are lateinit: the booking one is created in setBookingStatusAdapter and the
     * shift one in showShiftDetails, so neither exists before those run.
     */
    lateinit var bookingStatusAdapter: BookingStatusAdapter
    lateinit var shiftStatusAdapter: ShiftStatusAdapter
    /**
     * Request code passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult; any other code leaves the permission flag false.
     */
    val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 999
    /**
     * Car marker, created once by whichever of drawPath, onRoutingSuccess or drawExistingPath runs
     * first, and afterwards only moved through animateMarker.
     */
    var driverMarker: Marker? = null
    /**
     * Destination pin, added once and afterwards only repositioned, so switching between delivery
     * and return coordinates moves this same marker.
     */
    var deliveryLocationMarker: Marker? = null
    /**
     * Null until onMapReady. Every use goes through a null-safe call, so location fixes that
     * arrive earlier update labels but draw nothing.
     */
    var map: GoogleMap? = null
    /**
     * Set true in drawPath just before a routing request when no route points are held yet.
     * onRoutingSuccess then stores the total distance used for the redraw checkpoints and zooms to
     * level 15 instead of only panning.
     */
    var firstTimeLoading = false
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Holds whichever odometer dialog showOdometerDialog or showOdometerDialogCollection opened
     * last. onCollectionConfirm dismisses it on confirm, and updateBookingStatus dismisses it
     * after a successful reply; updateBookingStatus checks isInitialized first because the dialog
     * may never have been created.
     */
    lateinit var alertDialoge: Dialog
    /**
     * Latest fix from the broadcast receiver or Locus. updateBookingStatus reports its
     * coordinates; when it is null, the latitude and longitude fields carry the text "null" and
     * latLng becomes "null,null".
     */
    var currentLocation: Location? = null
    /**
     * Assigned only inside connectSocket, so getLocationFromSocket needs connectSocket to have run
     * first or the lateinit read throws.
     */
    private lateinit var mSocket: Socket
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    /**
     * Signature bitmap handed in through senddata; SendataApi encodes it to Base64 for the
     * checklist payload.
     */
    var bitmapsave: Bitmap? = null
    /**
     * Route duration text from the last routing answer or from the saved ROUTE_INFO. drawPath
     * appends it to the distance label only when it is longer than one character.
     */
    var timeSave: String = ""
    /**
     * Odometer value confirmed in the collection or rental start dialog; sendStartRental reads it
     * with !! and sends it as the reading for the status update.
     */
    var odometercollection: Long? = 0
    /**
     * Fuel fraction last confirmed by the driver. The collection and rental start dialogs
     * preselect it in their spinners, and sendStartRental sends it on.
     */
    var collectionfuel: String? = null
    var datesave: String? = ""
    /**
     * Checklist dialog opened by Outchecklistdata for "out" checklists.
     */
    var checklistdailog: Checklist? = null
    /**
     * Vehicle side and damage lists, replaced by getchecklist with the values from its response,
     * which may be null.
     */
    var conditionlist: ArrayList<vehicle_side>? = ArrayList()
    var Damagelist: ArrayList<Vehicle_damage>? = ArrayList()
    /**
     * Nine fuel levels in eighths, from empty to full. Every spinner in the dialogs uses this
     * array, and the selected string is sent as the fuel level.
     */
    private var fuelLevel: Array<String> =
        arrayOf("0/8", "1/8", "2/8", "3/8", "4/8", "5/8", "6/8", "7/8", "8/8")
    /**
     * Checklist items from senddata or getchecklist; SendataApi turns each item into an id and
     * availability pair.
     */
    var checklist: ArrayList<vehicle_item>? = ArrayList()
    /**
     * Driver remarks from senddata, sent as the checklist remarks.
     */
    var comments: String = ""
    /**
     * Minimum cash the driver must enter before ending a rental. getAmountToCollect sets it on
     * start and saveShiftInfo sets it from each saved shift; it becomes 0.0 when either response
     * carries no amount.
     */
    var amountToCollect = 0.0
    /**
     * One lock shared by the menu button, the main action button, and the shift, rental start,
     * odometer and collection dialogs. Each handler sets it and clears it 3000 ms later on the
     * main looper, so a tap in any of them blocks all the others for that time.
     */
    private var tapLocked = false
    /**
     * Position last passed to drawPath. onRoutingSuccess reads it with !! to place the camera and
     * to redraw; this relies on drawPath having set it before the routing request it starts.
     */
    var driverLoc: Location? = null
    var alertview: Dialog? = null
    /**
     * Shift dialog from showShiftDialog, reused across calls. saveShiftInfo dismisses it on
     * success, and sendStartRental passes it to saveRentalStartInfo.
     */
    private var alert: Dialog? = null
    /**
     * Waiting minutes beyond the buffer. calculate_waitingcharges or
     * Collection_calculate_waitingcharges sets it, and the next status update sends it as
     * waiting_minutes. It keeps its previous value when no arrival time was stored.
     */
    var waitingtime: Int = 0

    /**
     * Set in onCreateView. binding unwraps it with !!, so touching views before onCreateView
     * throws a NullPointerException.
     */
    private var _binding: FragmentBookingBinding? = null
    private val binding get() = _binding!!


    /**
     * Companion fields are static, so they outlive a recreated fragment and are shared with other
     * screens. onViewCreated rewrites the three booking-type flags from the arguments each time,
     * while the rest keep whatever the last booking left.
     */
    companion object {
        /**
         * Buffer minutes from getWaitingCharges. The same value is written to the "bufferTimeApi"
         * preference, which is what the time checks read.
         */
        private var bufferTimeApi: Int = 0
        /**
         * Per-minute rate from getWaitingCharges, copied to the "waitingcharges" preference that
         * updateBookingStatus sends as charge_rate.
         */
        private var waitingcharges: Int? = 0
        /**
         * Public copy of the last confirmed odometer reading, written by the collection and rental
         * start confirmations.
         */
        var odometervalue: Long? = 0
        /**
         * Fault choice sent as userFault: 0 until a choice is made, 1 for "Customer Fault", 2 for
         * "Vendor Fault". Being in the companion, it carries into later updates.
         */
        private var faultValue: Int = 0
        /**
         * Set true after saveRentalStartInfo succeeds and set back to false at the other steps of
         * the rental flow.
         */
        private var rentalstartstatus: Boolean = false
        /**
         * Return time and date last entered in the collection dialog. updateBookingStatus copies
         * both into every request, so they are empty strings until that dialog's OK has been
         * tapped once.
         */
        private var changeReturnTime: String = ""
        private var changeReturnDate: String = ""
        /**
         * Reset to 1 whenever the fault question is shown.
         */
        private var doAddExtraDays = 1
        /**
         * When true at onCreateView, it is cleared and triggers a refetch of the booking before
         * the view is returned.
         */
        var carconditionbookinfstatus: Boolean = false
        /**
         * True when the opening status is one of the five collection statuses. drawPath, openMap,
         * getDeviceLocation and the marker code then aim at the return coordinates instead of the
         * delivery ones.
         */
        var COLLECTION = false
        /**
         * Set by getLastShift from the latest shift record: type 2 means the shift has ended, and
         * any other positive type means it is running. It selects the shift start or end labels
         * and decides whether the main button opens the shift dialog.
         */
        var SHIFT_STARTED = false
        /**
         * These three booking-type flags come from the fragment arguments and default to false;
         * checkBooking clears MARKETPLACE_BOOKING once the booking has been accepted.
         */
        var MARKETPLACE_BOOKING = false
        var CAR_REPLACEMENT = false
        var SELFPICKUPDRIVER = false
        /**
         * Next status chosen by updateBookingStatus and sent as the driver and car status. The
         * value 111 is set separately as a marker that the "in" checklist flow was entered;
         * senddata uses it to open the collection odometer dialog.
         */
        var Bookingstatuscode: Int? = 0
        /**
         * Payload built by SendataApi and kept here so the checklist screens can read it.
         */
        var sendchecklistdata = SendModel()
        /**
         * Car id recorded on each non-replacement status update and also saved under the
         * "OLDCARID" preference.
         */
        private var oldcarid: Int? = 0
        /**
         * Latest instance, set in onCreateView, so the checklist screens can call senddata and
         * sendStartRental on it.
         */
        var bookingFragment: BookingFragment? = null
        fun newInstance() = BookingFragment()
        /**
         * Clears the shared tap lock on the given fragment.
         */
        private fun resetTapLock(fragment: BookingFragment) {
            fragment.tapLocked = false
        }
        private fun dismissDialog(alert: Dialog) {
            alert.dismiss()
        }

        /**
         * Date picker callback: writes the chosen date into the shared holder as dd/MM/yyyy and
         * shows it on the view.
         */
        private fun showOdometerDialogCollectionDateSet(
            date: Ref.ObjectRef<String>,
            view: TextView,
            datePickerDialog: DatePickerDialog,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            // Day and month are zero-padded, and the month is shifted up from the picker's 0-based
            // value, so day 5 with monthOfYear 2 starts the text with "05/03/".
            date.element = (if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth")
                .toString() + "/" +
                    (if ((monthOfYear + 1) < 10) "0" + (monthOfYear + 1) else "" + (monthOfYear + 1)) + "/" + year
            view.text = date.element
        }

        /**
         * Time picker callback: stores the choice as HH:mm in the shared holder and shows it;
         * seconds are dropped.
         */
        private fun showOdometerDialogCollectionTimeSet(
            time: Ref.ObjectRef<String>, view: TextView, dialog: TimePickerDialog,
            hourOfDay: Int, minute: Int, second: Int
        ) {
            // Hour and minute are zero-padded, so hour 9 and minute 5 become "09:05".
            time.element = (if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay")
                .toString() + ":" + (if (minute < 10) "0" + minute else "" + minute)
            view.text = time.element
        }

        /**
         * Opens a 24-hour time picker on the given time, or on the current time when time is null.
         */
        private fun showOdometerDialogCollectionTimePick(
            time: Time?,
            timeCallBack: TimePickerDialog.OnTimeSetListener,
            fragment: BookingFragment,
            view: View,
        ) {
            val now = Calendar.getInstance()
            if (time != null) {
                now.time = time
            }
            val tpd = TimePickerDialog.newInstance(
                timeCallBack,

                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
            )
            // The minimum is the same time the picker opens on, so only that time or a later one
            // can be picked.
            tpd.setMinTime(
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND)
            )
            tpd.show(fragment.parentFragmentManager, "TimePickerDialog")
        }

        /**
         * OK handler of the collection odometer dialog. It compares the current time with the
         * allowed return time and asks for a fault choice when the driver is late after the return
         * time was moved later. It then asks the driver to confirm odometer and fuel, and on
         * confirmation stores them and builds the checklist payload. The views, formatter and
         * holders come from showOdometerDialogCollection, so choices survive repeated taps.
         */
        private fun onCollectionConfirm(
            fragment: BookingFragment,
            returnTimeView: TextView,
            formatter: DateFormat,
            previousReturnTime: Ref.ObjectRef<Time?>,
            returnDateView: TextView,
            spinner: Spinner,
            odometerView: TextView,
            faultItem: IntArray,
            doExtraDayCalculation: Ref.BooleanRef,
            button: Button,
            fromChecklistDialog: Boolean,
            clickedView: View?
        ) {
            if (!fragment.tapLocked) {
                fragment.tapLocked = true
                if (clickedView != null) {
                    Helper.hideSoftKeyboard(fragment.requireContext(), clickedView)
                }

                // Both buffers are minutes stored by getWaitingCharges; they read as 0 when that
                // request has not answered yet.
                val bufferTimeInMin: Int =
                    AppData.preferences.getInt("bufferTimeApi", 0)
                val bufferExtraTimeInMin: Int =
                    AppData.preferences.getInt("bufferExtraDay", 0)
                val currentTimeString = Helper.getCurrentTime("HH:mm")

                // Converts minutes to milliseconds; a zero or negative buffer counts as no buffer.
                val bufferTimeInLong = if (bufferTimeInMin > 0) {
                    bufferTimeInMin * 60 * 1000
                } else {
                    0
                }

                // The formatter is HH:mm, and DateFormat.parse reads only the leading part of the
                // text, so a shown value such as "10:30:00" parses as 10:30. This value and the
                // current time both parse onto the same epoch day, so their millisecond values
                // compare as times of day.
                val timeEt = returnTimeView.text.toString()
                val timeValue: Time = Time(
                    formatter.parse(
                        timeEt
                    )!!.time
                )
                val vehicleReturnTimeLong = timeValue.time

                // Latest acceptable time is the return time plus both buffers. A return at 10:00
                // with buffers of 15 and 30 minutes gives 10:45, so at 11:00 currentTimeLong is
                // past it.
                val finalCalculateTime =
                    bufferTimeInLong + vehicleReturnTimeLong + bufferExtraTimeInMin * 60 * 1000

                val currentTime: Time = Time(
                    formatter.parse(
                        currentTimeString
                    )!!.time
                )
                val currentTimeLong = currentTime.time

                Log.d(
                    "TAG", "showOdometerDialogCollection: bufferTimeApi $bufferTimeInMin, " +
                            "currentTimeString $currentTimeString, bufferTimeInLong $bufferTimeInLong, " +
                            "timeEt $timeEt, timeValue $timeValue, vehicleReturnTimeLong $vehicleReturnTimeLong " +
                            "finalCalculateTime $finalCalculateTime, currentTime $currentTime, " +
                            "currentTimeLong $currentTimeLong"
                )

                // previousReturnTime holds the booking's original return time. Picking a later
                // time sets the shared flag, which then stays true for the life of the dialog.
                previousReturnTime.element?.let {
                    if (it.time < timeValue.time)
                        doExtraDayCalculation.element = true
                }

                // Stored before validation, so even a rejected tap changes what the next
                // updateBookingStatus sends.
                changeReturnTime = returnTimeView.text.toString()
                changeReturnDate = returnDateView.text.toString()
                val fuelitem =
                    spinner.selectedItem as String

                // The fault question is asked only when all three hold: the driver is past the
                // cutoff, no choice has been made yet (-1), and the return time was moved later.
                // Before showing the choice it resets the extra-day count and the waiting values.
                if (odometerView.text.toString().isBlank()) {
                    odometerView.error = "enter odometer"
                } else if (currentTimeLong > finalCalculateTime && faultItem[0] == -1
                    && doExtraDayCalculation.element
                ) {
                    doAddExtraDays = 1
                    waitingcharges = 0
                    fragment.waitingtime = 0
                    val singleChoiceDialog = MaterialAlertDialogBuilder(
                        fragment.requireContext()
                    )
                        .setIcon(R.drawable.fault_image)
                        .setTitle("Choose Fault")
                        .setSingleChoiceItems(
                            arrayOf("Customer Fault", "Vendor Fault"),
                            faultItem[0]
                        ) { dialog, which ->
                            faultItem[0] = which
                            // The list index maps to the sent value: index 0 gives 1 and index 1
                            // gives 2. Ok then clicks the dialog's OK button again; because
                            // faultItem is no longer -1, that pass goes straight to the odometer
                            // check.
                            faultValue = if (faultItem[0] == 0) 1 else 2
                        }
                        .setPositiveButton(
                            "Ok"
                        ) { dialog, which ->
                            button.performClick()
                            dialog.dismiss()
                        }
                        .setNegativeButton(
                            "Cancel"
                        ) { dialog, which -> dialog.dismiss() }
                        .show()
                    Log.d("TAG", "showOdometerDialogCollection: Time is greater")
                } else {
                    // Empty text reads as 0, and any reading below 1 is rejected with an error
                    // instead of a confirmation.
                    val odometer =
                        if (odometerView.text?.toString().isNullOrEmpty()) 0L else odometerView.text.toString().toLong()
                    if (odometer < 1) {
                        odometerView.error = "enter right odometer reading"
                    } else {
                        // Runs only after the driver confirms. It closes the odometer dialog,
                        // keeps the date, odometer and fuel for sendStartRental and the rental
                        // dialog, and marks the dialog checklist as shown.
                        val buttonok = Runnable {
                            fragment.alertDialoge.dismiss()
                            fragment.datesave = returnDateView.text.toString()
                            fragment.odometercollection = odometer
                            fragment.collectionfuel = fuelitem
                            odometervalue = odometer
                            GroupChecklist.dailogchecklistshow = true
                            // When fromChecklistDialog is true, the checklist fragment is also asked to
                            // send its data with the same bitmap. Otherwise the group checklist is moved to
                            // position 1, but only when the checklist status is 1.
                            if (fromChecklistDialog) {
                                fragment.SendataApi(
                                    fragment.checklist, fuelitem, odometer.toString(),
                                    returnDateView.text.toString(), fragment.bitmapsave, returnTimeView.text.toString()
                                )
                                ChecklistFragment.checklistFragment?.senddataall(fragment.bitmapsave)
                            } else {
                                // Outside the checklist dialog path, the group checklist moves to
                                // item 1 only when checklists are on (status 1) and a
                                // GroupChecklist instance exists.
                                if (AppData.checklist_status == 1) {
                                    if (GroupChecklist.groupChecklist != null)
                                        GroupChecklist.groupChecklist!!.setitemposition(1)
                                }
                                fragment.SendataApi(
                                    fragment.checklist, fuelitem, odometer.toString(),
                                    returnDateView.text.toString(), fragment.bitmapsave, returnTimeView.text.toString()
                                )
                            }
                        }
                        Global.showBasicAlertV2(
                            fragment.requireContext(),
                            R.drawable.info,
                            "Confirm",
                            "You have entered odometer $odometer  and  fuel level $fuelitem Are you sure?",
                            false,
                            buttonok
                        )
                    }
                }
                // The lock is released by a timer three seconds after the tap, whichever branch
                // ran.
                Handler(Looper.getMainLooper()).postDelayed({ fragment.tapLocked = false }, 3000)
            }
        }

        /**
         * Cancel only closes the dialog; values typed so far are not kept.
         */
        private fun onCollectionCancel(fragment: BookingFragment, view: View) {
            fragment.alertDialoge.dismiss()
        }
    }

    /**
     * Handles the "location" and "pushNotification" broadcasts. A TIP extra opens the tips screen;
     * anything else is treated as a location update, and a non-null fix redraws the route and
     * becomes currentLocation.
     */
    private val pushNotificationBroadCastReciver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("TIP", false)) {
                navigateToFragment(R.id.action_nav_booking_to_nav_tips)
            } else {
                val location = intent.getParcelableExtra<Location>("location")
                Log.e("NewLocation", "${location?.latitude},${location?.longitude}")
                // Reads booking, so a broadcast that arrives before onViewCreated has assigned it
                // throws.
                Log.e("NewLocation", "Booking ${booking.deliveryLat},${booking.deliveryLong}")
                if (location != null) {
                    drawPath(location)
                    currentLocation = location
                }
            }
        }
    }

    /**
     * Socket listener for the "driver_location" event; it only logs the first argument.
     */
    var onUpdateChat: Emitter.Listener = Emitter.Listener {
        Log.e("data", "${it[0]}")
    }

    /**
     * Request built by the rental start dialog's confirm step. sendStartRental reads it with !!,
     * so on the "out" path that dialog must have been confirmed first.
     */
    var updateBooking: UpdateBooking? = null


    /**
     * Last location from the fused provider, or the copy made in onRoutingSuccess; it is cleared
     * when permission is missing.
     */
    private var lastKnownLocation: Location? = null
    /**
     * Route currently drawn; drawPath uses its points to decide whether the driver is still on the
     * route and to trim it.
     */
    private var line: Polyline? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Pan mode keeps dialog inputs visible without resizing the map layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Checklist flags left by a previous booking are reset before the view is built.
        GroupChecklist.dailogchecklistshow = false
        ChecklistFragment.carreplacementstate = false
        val intentFilter = IntentFilter()
        intentFilter.addAction("location")
        intentFilter.addAction("pushNotification")
        // The receiver is registered on every onCreateView and unregistered in onDestroyView.
        mLocalBroadcastManager.registerReceiver(pushNotificationBroadCastReciver, intentFilter)
        ChecklistFragment.cardamagestatus = false

        _binding = FragmentBookingBinding.inflate(inflater, container, false)
        // If another screen asked for a refresh, the flag is consumed and the booking is fetched
        // again; the reply arrives later and fills views that exist once inflate has run above.
        if (carconditionbookinfstatus == true){
            carconditionbookinfstatus = false
            updatebooking()
        }
        // Published so the checklist screens can call back into this fragment.
        bookingFragment = this
        return binding.root
    }

    override fun onDestroyView() {
        // Any exception from unregistering, for example when the receiver was never registered, is
        // swallowed so that super.onDestroyView() still runs.
        try {
            mLocalBroadcastManager.unregisterReceiver(pushNotificationBroadCastReciver)
        } catch (_: Exception) {

        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Static checklist state is cleared first, so this booking starts with empty item and
        // damage lists.
        clearfeild()

        binding.navMenu.setOnClickListener {
            // tapLocked blocks repeat taps on the menu button for 3000 ms after the first one is
            // handled.
            if (!tapLocked) {
                tapLocked = true
                // For these two statuses fillBookingDetails shows a back arrow, so the button goes
                // home; in every other status it opens the drawer.
                if (this.booking.status == Constant.BOOKING_CONFIRMED || this.booking.status == Constant.DRIVER_ASSIGNED_COLLECTION) {
                    navigateToFragment(R.id.action_nav_booking_to_nav_home)
                } else openDrawer()
                Handler(Looper.getMainLooper()).postDelayed({ tapLocked = false }, 3000)
            }
        }
        binding.chatIV.setOnClickListener {
            startActivity(Intent(requireContext(), ChatAC::class.java))
        }
        binding.bookingDetailBtn.setOnClickListener {
            showBookingDetails()
        }

        binding.addCashBtn.setOnClickListener {
            showCashCollectionDialog()
        }

        binding.fullScreenView.setOnClickListener { onMapsButtonClick(this, it) }

        binding.acceptBtn.setOnClickListener { onMainActionClick(this, it) }

        binding.rejectBtn.setOnClickListener { onRejectClick(this, it) }

        binding.bookingStatusRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.bookingStatusRV.addItemDecoration(SpaceItemDecoration(0,0,0,0))

        // Missing arguments read as false, so a bare newInstance() behaves like an ordinary
        // booking.
        MARKETPLACE_BOOKING = arguments?.getBoolean("marketplace") ?: false
        CAR_REPLACEMENT = arguments?.getBoolean("replacement") ?: false
        SELFPICKUPDRIVER = arguments?.getBoolean("SelfPickup") ?: false


            // The booking arrives serialized. A running rental also loads its shift state, and
            // then the views are filled and the location service is started.
            arguments?.getSerializable("booking")?.let {
                this.booking = it as Booking
                if (this.booking.status == Constant.RENTAL_STARTED) {
                    getLastShift()
                }
                fillBookingDetails(it)
                startForgroundService()
            }



        // Needs booking to be set above; the amount arrives asynchronously into amountToCollect.
        getAmountToCollect()

        // Computed only here, from the opening status; later status changes through
        // getBookingByBookingID do not recompute it.
        COLLECTION = listOf(
            Constant.DRIVER_ASSIGNED_COLLECTION,
            Constant.CAR_COLLECTED,
            Constant.COLLECT,
            Constant.DRIVER_ARRIVED_COLLECTION,
            Constant.ON_THE_WAY_COLLECTION
        ).contains(booking.status)


        // Set to true on every view creation, whatever value COLLECTION holds.
        AppData.booking.IS_COLLECTION = true

        // Configure Listeners
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.mapView2) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this)

        binding.navigateBtn.setOnClickListener { onMapClick(this, it) }

        binding.contactVendor.setOnClickListener { onDialDriverClick(this, it) }

        // Used by checkDriverLocationDistance and getDeviceLocation.
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
    }


    /**
     * Opens the full map screen with the whole booking in the "BOOKING" extra.
     */
    private fun onMapsButtonClick(fragment: BookingFragment, view: View) {
        val intent = Intent(fragment.requireContext(), MapsActivity::class.java)
        intent.putExtra("BOOKING", fragment.booking)
        fragment.startActivity(intent)
    }

    /**
     * Chooses the next step of the main button from the booking flags and status, and the order of
     * the checks matters. A marketplace offer is accepted first; then come the car replacement
     * sub-states and the with-driver arrival or running rental. After those are the self-drive and
     * self-pickup checklists, then collection arrival, confirmed bookings and the arrival distance
     * check. Anything else advances the status at once.
     */
    private fun onMainActionClick(fragment: BookingFragment, view: View) {
        // The tapLocked flag blocks repeated taps: only the first tap within three seconds runs an
        // action, which keeps a double tap from sending two status updates or opening two dialogs.
        if (!fragment.tapLocked) {
            fragment.tapLocked = true
            if (MARKETPLACE_BOOKING) {
                fragment.acceptBooking()
            } else if (CAR_REPLACEMENT) {
                // In replacement mode the step comes from HomeFragment.replacement_car__status:
                // the assignment state asks for the odometer, the on-the-way state marks arrival,
                // and the arrived state starts the checklist or the odometer step.
                if (HomeFragment.replacement_car__status == Constant.CAR_REPLACEMENT_ASSIGNMENT) {
                    fragment.showOdometerDialog()
                } else if (HomeFragment.replacement_car__status == Constant.ON_THE_WAY_REPLACEMENT) {
                    // True means the driver is not near the delivery point, so the arrival must be
                    // confirmed first.
                    if (fragment.checkDriverLocationDistance()) {
                        val doWork: Runnable = object : Runnable {
                            override fun run() {
                                val currentTime = Helper.getCurrentTime("HH:mm")
                                // The arrival clock time is saved before the status update;
                                // Collection_calculate_waitingcharges later reads it as the start
                                // of waiting.
                                AppData.preferences.edit()
                                    .putString("ARRIVAL_TIME_COLLECTION", currentTime).apply()
                                Log.d("currentTime", "updateBookingStatus: ARRIVAL_TIME_COLLECTION $currentTime")
                                fragment.updateBookingStatus(0.0, 0.0, 0, "")
                            }
                        }
                        Global.showBasicAlertV2(
                            fragment.requireContext(),
                            R.drawable.info,
                            "Confirm",
                            "You are not arrived at location, are you sure want to press arrived?",
                            false,
                            doWork
                        )
                    } else {
                        fragment.updateBookingStatus(0.0, 0.0, 0, "")
                    }

                } else if (HomeFragment.replacement_car__status == Constant.ARRIVED_FOR_REPLACEMENT) {
                    // Checklist status 1 routes through the "in" checklist screen. The value 111
                    // tells senddata to open the collection odometer dialog when the checklist
                    // returns.
                    if (AppData.checklist_status == 1) {
                        ChecklistFragment.carreplacementstate = true
                        Bookingstatuscode = 111
                        GroupChecklist.checklisttype = "in"
                        fragment.navigateToFragment(R.id.groupChecklist)
                    } else {
                        fragment.showOdometerDialog()
                    }
                }
            } else if (fragment.booking.rentalTypeID == Constant.WITH_DRIVE && (fragment.booking.status == Constant.DRIVER_ARIVED || fragment.booking.status == Constant.RENTAL_STARTED)) {
                // With a driver, arrival opens the shift dialog to start the first shift and the
                // rental, and during the rental a running shift is ended through the same dialog.
                // With no running shift, cash bookings (payment type 2) collect the amount first,
                // and all others end the rental directly.
                if (fragment.booking.status == Constant.DRIVER_ARIVED) {
                    fragment.showShiftDialog(true)
                } else if (SHIFT_STARTED) {
                    fragment.showShiftDialog(true)
                } else if (fragment.booking.paymentTypeID == 2) {
                    fragment.showCashCollectionBeforeRentalEndDialog(fragment.amountToCollect)
                } else {
                    fragment.updateBookingStatus(0.0, 0.0, 0, "")
                }
            } else if (fragment.booking.rentalTypeID == Constant.SELF_DRIVE && fragment.booking.status == Constant.DRIVER_ARIVED) {
                // Waiting minutes are computed before the checklist or rental dialog, so the later
                // status update carries them.
                fragment.calculate_waitingcharges()
                if (AppData.checklist_status == 1) {
                    GroupChecklist.checklisttype = "out"
                    fragment.navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showRentalStartDialog(null, null, false)
                }
            } else if (SELFPICKUPDRIVER && fragment.booking.status == Constant.BOOKING_CONFIRMED) {
                // Self pickup on a confirmed booking starts the "out" checklist or the rental
                // start dialog without the delivery trip.
                if (AppData.checklist_status == 1) {
                    GroupChecklist.checklisttype = "out"
                    fragment.navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showRentalStartDialog(null, null, false)
                }
            } else if (SELFPICKUPDRIVER && fragment.booking.status == Constant.DRIVER_ASSIGNED_COLLECTION) {
                // Self pickup on a collection assignment starts the "in" checklist or the odometer
                // step without the trip to the return address.
                if (AppData.checklist_status == 1) {
                    Bookingstatuscode = 111
                    GroupChecklist.checklisttype = "in"
                    fragment.navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showOdometerDialog()
                }
            } else if (fragment.booking.status == Constant.DRIVER_ARRIVED_COLLECTION) {
                // returnTimeString is required here; a null value throws at the !!.
                val time = fragment.booking.returnTimeString
                // A time containing "M", as a 12-hour value with AM or PM would, is reported as a
                // bad format and waiting is not computed. The checklist or odometer step still
                // follows either way.
                val pm = time!!.contains("M")
                if (!pm) {
                    fragment.Collection_calculate_waitingcharges()
                } else {
                    Toast.makeText(fragment.requireContext(), "Date format is not Correct.", Toast.LENGTH_SHORT).show()
                }
                if (AppData.checklist_status == 1) {
                    Bookingstatuscode = 111
                    GroupChecklist.checklisttype = "in"
                    fragment.navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showOdometerDialog()
                }
            } else if (fragment.booking.status == Constant.BOOKING_CONFIRMED) {
                // A confirmed booking asks for odometer and fuel before updateBookingStatus moves
                // it to on the way.
                fragment.showOdometerDialog()
            } else if ((fragment.booking.status == Constant.ON_THE_WAY || fragment.booking.status == Constant.ON_THE_WAY_COLLECTION) && fragment.checkDriverLocationDistance()) {
                // Reached only when the driver is away from the delivery point; near it, the final
                // branch sends the arrival at once.
                val doWork: Runnable = object : Runnable {
                    override fun run() {
                        val currentTime = Helper.getCurrentTime("HH:mm")
                        AppData.preferences.edit().putString("ARRIVAL_TIME_COLLECTION", currentTime).apply()
                        Log.d("currentTime", "updateBookingStatus: ARRIVAL_TIME_COLLECTION $currentTime")
                        fragment.updateBookingStatus(0.0, 0.0, 0, "")
                    }
                }
                Global.showBasicAlertV2(
                    fragment.requireContext(),
                    R.drawable.info,
                    "Confirm",
                    "You are not arrived at location, are you sure want to press arrived?",
                    false,
                    doWork
                )
            } else {
                fragment.updateBookingStatus(0.0, 0.0, 0, "")
            }
            // Allow the action again after three seconds
            // The flag is reset on a timer rather than when the chosen action finishes, so a
            // request slower than three seconds can be started a second time.
            Handler(Looper.getMainLooper()).postDelayed({ fragment.tapLocked = false }, 3000)
        }
    }

    /**
     * Runs from the alert shown when the server refuses the acceptance.
     */
    private fun acceptBookingAlertOk(fragment: BookingFragment) {
        fragment.navigateToFragment(R.id.action_nav_booking_to_nav_home)
    }

    /**
     * During a running rental this button is the shift button, so it opens the shift dialog
     * without a status update; otherwise it rejects the booking.
     */
    private fun onRejectClick(fragment: BookingFragment, view: View) {
        if (fragment.booking.status == Constant.RENTAL_STARTED) {
            fragment.showShiftDialog(false)
        } else {
            fragment.rejectBooking()
        }
    }

    private fun onMapClick(fragment: BookingFragment, view: View) {
        fragment.openMap()
    }

    /**
     * Opens the dialer on booking.driverNumber; a failure to start it is only logged.
     */
    private fun onDialDriverClick(fragment: BookingFragment, view: View) {
        try {
            fragment.startActivity(
                Intent(
                    "android.intent.action.DIAL",
                    Uri.parse("tel:${fragment.booking.driverNumber}")
                )
            )
        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
    }

    /**
     * Returns true when the driver should be treated as away from the delivery point, which
     * includes the cases where location is unavailable or not permitted.
     */
    private fun checkDriverLocationDistance(): Boolean {
        var isAwayFromDelivery = true
        try {
            val deliver_location = Location("DeliveryLocation")
            deliver_location.latitude = booking.deliveryLat
            deliver_location.longitude = booking.deliveryLong
            // The last known location may be null or absent; in that case isAwayFromDelivery stays
            // true and the caller treats the driver as not yet at the delivery point.
            val locationResult: Task<Location?>? = mFusedLocationProviderClient?.getLastLocation()
            // A listener added to an already completed Task runs at once on the given executor,
            // which here runs it on the calling thread, so the flag can change before the return.
            // On a pending task the listener runs later and the method returns true.
            if (locationResult != null) {
                locationResult.addOnCompleteListener(java.util.concurrent.Executor { it.run() }) { task ->
                    if (task.isSuccessful && task.result != null) {
                        // Negated result of checkIsInBound called with 500 and the delivery
                        // location.
                        isAwayFromDelivery = !task.result!!.checkIsInBound(500, deliver_location)
                    }
                }
            }
            return isAwayFromDelivery
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
        return isAwayFromDelivery
    }



    /**
     * Resets the static checklist and damage state left by a previous booking; any exception is
     * caught and dropped.
     */
    private fun clearfeild() {
        try {
            GroupChecklist.itemsmain = ArrayList()
            GroupChecklist.damagelistitems = ArrayList()
            GroupChecklist.dailogchecklistshow = false
            DamageFragment.imageTrimBitmap = null
            ChecklistFragment.conditionlistDamage = ArrayList()
        } catch (e: Exception) {
            e.stackTrace
        }
    }


    /**
     * Sets waitingtime for a collection from the stored collection arrival time, the booking's
     * return time and the buffer. Return 10:00, arrival 09:50, now 10:40 and buffer 15 give
     * difftime values of 10 and 50, so totalMinDiff becomes 40 and waitingtime 25. An arrival at
     * 10:10 instead gives -10 and waitingtime 0.
     */
    private fun Collection_calculate_waitingcharges() {
        //check if reached on time
        var sourceTime: SimpleDateFormat? = null
        sourceTime = SimpleDateFormat("hh:mm a")
        // The return time is turned into Helper's 12-hour text and parsed back to HH:mm, so
        // estimatedTIme has the same format as the stored arrival time.
        val inputDateSt = sourceTime.parse(Helper.formatTime24HrToAmPm(booking.returnTimeString))
        val time24hrs = SimpleDateFormat("HH:mm")
        val estimatedTIme = time24hrs.format(inputDateSt)
        // Written only by the arrival confirmations in onMainActionClick; when it is empty,
        // waitingtime keeps its previous value.
        var driverArrivalTime = AppData.preferences.getString("ARRIVAL_TIME_COLLECTION", "")
        Log.d("currentTime", "driverArrivalTimecollection: $driverArrivalTime")
        Log.d("currentTime", "deliveryTimecollection: $estimatedTIme")
        if (!driverArrivalTime.isNullOrEmpty()) {
            val currentTime = Helper.getCurrentTime("HH:mm")
            Log.d("currentTime", "currentTime : $currentTime updateBookingStatus: ${difftime(driverArrivalTime, estimatedTIme)}")
            val bufferTime = AppData.preferences.getInt("bufferTimeApi", 0)

            var totalMinDiff = difftime(driverArrivalTime, estimatedTIme)
            val driverArrivalTimediff = difftime(driverArrivalTime, currentTime!!)
            // For an on-time or early arrival, the minutes from arrival to now minus the minutes
            // from arrival to the scheduled time give the time past the schedule; a late arrival
            // stays negative.
            if (totalMinDiff >= 0) {
                totalMinDiff = driverArrivalTimediff - totalMinDiff
            }
            // Only the minutes past the buffer count.
            waitingtime =  if (totalMinDiff > bufferTime) { (totalMinDiff - bufferTime) + 0 } else { 0 }
        }
    }

    /**
     * Same computation as the collection version but for delivery: it uses deliveryTimeString and
     * the "ARRIVAL_TIME" preference saved when the status moves from on the way to arrived.
     */
    private fun calculate_waitingcharges() {

        //check if reached on time
        var sourceTime: SimpleDateFormat? = null
        sourceTime = SimpleDateFormat("hh:mm a")
        val inputDateSt = sourceTime.parse(Helper.formatTime24HrToAmPm(booking.deliveryTimeString))
        val time24hrs = SimpleDateFormat("HH:mm")
        val estimatedTIme = time24hrs.format(inputDateSt)
        val driverArrivalTime = AppData.preferences.getString("ARRIVAL_TIME", "")
        Log.d("currentTime", "driverArrivalTime: $driverArrivalTime")
        Log.d("currentTime", "deliveryTime: $estimatedTIme")
        val bufferTime = AppData.preferences.getInt("bufferTimeApi", 0)

        if (!driverArrivalTime.isNullOrEmpty()) {
            val currentTime = Helper.getCurrentTime("HH:mm")
            var totalMinDiff = difftime(driverArrivalTime, estimatedTIme)
            val driverArrivalTimediff = difftime(driverArrivalTime, currentTime!!)
            if (totalMinDiff >= 0) {
                totalMinDiff = driverArrivalTimediff - totalMinDiff
            }
            waitingtime =  if (totalMinDiff > bufferTime) { (totalMinDiff - bufferTime) + 0 } else { 0 }
        }
    }

    /**
     * Starts the location service with action "START" and a notification text; it is called when a
     * booking is opened from the arguments.
     */
    private fun startForgroundService() {
        ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), MyForegroundService::class.java).apply {
            action = "START"
            putExtra("DATA", "lantaBex is sending location updates")
        })
    }

    /**
     * Stops the service only when it is running in the foreground. It then clears the saved route,
     * the total distance and the three checkpoint flags, so the next trip's redraw checkpoints
     * start fresh; any exception is dropped.
     */
    private fun stopForgroundService() {
        try {
            Log.e("Stop Forground", "Stop Service")
            val isRunning = isServiceRunningInForeground(requireContext(), MyForegroundService::class.java)
            Log.e("Service Status", "Status: $isRunning")
            if (isRunning) {
                ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), MyForegroundService::class.java).apply {
                    action = "STOP"
                })
            }

            polyLineData.clearData(requireContext())
            AppData.put(0.0, "DISTANCE")
            AppData.preferences.edit().putBoolean("FIRST_POINT", true).apply()
            AppData.preferences.edit().putBoolean("SECOND_POINT", true).apply()
            AppData.preferences.edit().putBoolean("LAST_POINT", true).apply()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Scans running services for one with this class name that is flagged as foreground.
     * getRunningServices is deprecated, but on newer Android versions it still lists the app's own
     * services, which is all this check needs.
     */
    @Suppress("DEPRECATION")
    private fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Full-screen list of the shifts held in shiftStatusList, opened from the booking details
     * dialog during a running rental.
     */
    private fun showShiftDetails() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_shift_detail, null)
        customView.findViewById<Button>(R.id.ok_btn).setOnClickListener { v -> dialog.dismiss() }


        val rcv = customView.findViewById<RecyclerView>(R.id.alltipsRV)
        rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rcv.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        shiftStatusAdapter = ShiftStatusAdapter(requireContext(), shiftStatusList)
        rcv.adapter = shiftStatusAdapter


        dialog.setContentView(customView)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Accepts a marketplace booking. A true status reloads the driver's current booking through
     * checkBooking; false shows the server message and goes home on OK.
     */
    private fun acceptBooking() {
        val bookingAccept = BookingAccept()
        bookingAccept.bookingID = booking.bookingID
        bookingAccept.userID = AppData.userID
        // The observer is tied to the activity lifecycle, so it outlives this fragment's view, and
        // each call adds a new observer.
        viewModel.acceptBooking(bookingAccept).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val acceptBooking = it.data as BookingAccept
                    if (acceptBooking.status == true) {
                        checkBooking()
                    } else {
                        Helper.showBasicAlert(requireContext(), "Info", acceptBooking.responseMessage.toString(),
                            "2", Runnable { acceptBookingAlertOk(this) })
                    }
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        it.exception,
                        "0",
                        null
                    )
                }
            }
        }
    }


    /**
     * Rejects the booking. A reply whose status contains "success", in any letter case, stops the
     * service and goes home; any other reply does the same after the message is acknowledged.
     */
    private fun rejectBookingAPI() {
        val requestParam: BookingAccept = BookingAccept().apply {
            this.bookingID = booking.bookingID
            this.userID = AppData.userID
        }

        viewModel.rejectBooking(requestParam).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val rejectResponse: CallResponse = it.data as CallResponse
                    if (rejectResponse.status.contains("success", true)) {
                        stopForgroundService()
                        navigateToFragment(R.id.action_nav_booking_to_nav_home)
                    } else {
                        val runnable: Runnable = Runnable {
                            stopForgroundService()
                            navigateToFragment(R.id.action_nav_booking_to_nav_home)
                        }
                        Helper.showBasicAlert(requireContext(), "Info", rejectResponse.status, "2", runnable)
                    }
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert), it.exception, "0", null
                    )
                }
            }
        }
    }

    /**
     * Creates a new adapter over the current status list each time.
     */
    private fun setBookingStatusAdapter() {
        bookingStatusAdapter = BookingStatusAdapter(requireContext(), bookingStatusList)
        binding.bookingStatusRV.adapter = bookingStatusAdapter
    }

    private fun rejectBooking() {
       rejectBookingAPI()
    }

    /**
     * Advances the booking to its next status. The current status selects the next code, and car
     * replacement and self pickup adjust it. The request carries the driver's position, odometer,
     * fuel, waiting minutes and rate, the last return-time change and fault choice, and cash
     * fields when amount is above 1. The reply shows an alert whose OK leads to a reload, so the
     * screen refreshes only after the driver acknowledges it.
     */
    private fun updateBookingStatus(
        amount: Double?, paybleAmount: Double, odomoter: Long, fuelLevel: String
    ) {
        val requestParam: BookingStatusCode = BookingStatusCode()
        requestParam.bookingID = booking.bookingID
        requestParam.amount = amount
        requestParam.returnTimeChange=changeReturnTime
        requestParam.changeReturnDate=changeReturnDate
        requestParam.userFault = faultValue
        val bookingStatusRequest = BookingDriverStatus()
        bookingStatusRequest.bookingID = booking.bookingID
        bookingStatusRequest.driverID = AppData.userID
        // For ordinary bookings the assigned car is also saved as the old car id in preferences.
        if (CAR_REPLACEMENT) {
            bookingStatusRequest.carID = HomeFragment.replacement_car_id
        } else {
            oldcarid = booking.assignedCarID
            AppData.preferences.edit().putInt("OLDCARID", oldcarid!!).apply()
            bookingStatusRequest.carID = booking.assignedCarID
        }

        bookingStatusRequest.vendorID = booking.vendorID
        bookingStatusRequest.odomoter = odomoter
        bookingStatusRequest.fuelLevel = fuelLevel
        // The action date and time use the device's locale and clock.
        val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        Log.e("Date & Time", "$currentDate $currentTime")
        bookingStatusRequest.action_Date_String = currentDate
        bookingStatusRequest.action_Time_String = currentTime
        bookingStatusRequest.latitude =
            (if (currentLocation != null) currentLocation!!.latitude else null).toString()
        bookingStatusRequest.longitude =
            (if (currentLocation != null) currentLocation!!.longitude else null).toString()
        bookingStatusRequest.latLng =
            "" + (if (currentLocation != null) currentLocation!!.latitude else null) + "," + (if (currentLocation != null) currentLocation!!.longitude else null)
        // Rate saved by the last getWaitingCharges reply, or 0 when none has arrived.
        val getwaitingCharges: Int = AppData.preferences.getInt("waitingcharges", 0)
        requestParam.driverStatus=bookingStatusRequest
        requestParam.waiting_minutes=waitingtime
        requestParam.charge_rate=getwaitingCharges
        Log.d("requestParam", "updateBookingStatus: $requestParam")
        // Cash fields are added only for amounts above 1; for example, 250.5 adds them, while the
        // 0.0 from an odometer step does not.
        if ((amount ?: 0.0) > 1) {
            requestParam.date =
                SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
            requestParam.source = "ANDROID"
            requestParam.comments = "cash collected by driver"
            requestParam.booking_amount = paybleAmount
        }


        // Status transitions: confirmed to on the way, on the way to arrived, arrived to rental
        // started, and rental started to ended or to a replacement sub-state. A collection
        // assignment moves to on the way, then to arrived, then to rental end; collected moves to
        // on the way back, and that moves to the dispatch center. A status without a branch leaves
        // statusCode as constructed and Bookingstatuscode at its previous value.
        when (booking.status) {
            // Leaving for the delivery also switches the running service to "ON-THE-WAY".
            Constant.BOOKING_CONFIRMED -> {
                Bookingstatuscode = Constant.ON_THE_WAY
                requestParam.statusCode = Constant.ON_THE_WAY
                val startservice = Intent(requireContext(), MyForegroundService::class.java)
                startservice.action = "ON-THE-WAY"
                ContextCompat.startForegroundService(requireContext(), startservice)
                AppData.notifyCustomer = true
            }
            Constant.ON_THE_WAY -> {
                // Fetches the delivery waiting rates. The reply arrives after this request has
                // already read the stored rate above, so it serves later updates.
                getWaitingCharges(AppData.booking.rentalTypeID, AppData.booking.cityID, true)
                val currentTime = Helper.getCurrentTime("HH:mm")
                // Arrival time saved for calculate_waitingcharges.
                AppData.preferences.edit().putString("ARRIVAL_TIME", currentTime)
                    .apply()
                Log.d("currentTime", "updateBookingStatus: "+currentTime)

                Bookingstatuscode = Constant.DRIVER_ARIVED
                requestParam.statusCode = Constant.DRIVER_ARIVED
                AppData.notifyCustomer = true
            }
            Constant.DRIVER_ARIVED -> {
                Bookingstatuscode = Constant.RENTAL_STARTED
                requestParam.statusCode = Constant.RENTAL_STARTED
            }
            // In replacement mode the booking status stays RENTAL_STARTED; only the car status
            // moves through assignment, on the way, arrived, replacement start and on the way
            // back.
            Constant.RENTAL_STARTED -> {
                if (CAR_REPLACEMENT) {
                    requestParam.statusCode = Constant.RENTAL_STARTED
                    if (HomeFragment.replacement_car__status == Constant.CAR_REPLACEMENT_ASSIGNMENT) {
                        Bookingstatuscode = Constant.ON_THE_WAY_REPLACEMENT
                    } else if (HomeFragment.replacement_car__status == Constant.ON_THE_WAY_REPLACEMENT) {
                        Bookingstatuscode = Constant.ARRIVED_FOR_REPLACEMENT
                    } else if (HomeFragment.replacement_car__status == Constant.ARRIVED_FOR_REPLACEMENT) {
                        Bookingstatuscode = Constant.REPLACEMENT_RENTALSTART
                        ChecklistFragment.carreplacementstate = true
                    } else if (HomeFragment.replacement_car__status == Constant.REPLACEMENT_RENTALSTART) {
                        Bookingstatuscode = Constant.ON_THE_WAY_BACK_REPLACEMENT
                        ChecklistFragment.carreplacementstate = true
                    }
                } else {
                    Bookingstatuscode = Constant.RENTAL_END
                    AppData.notifyCustomer = true
                    requestParam.statusCode = Constant.RENTAL_END
                }
            }
            // Fetches the collection rates and buffer on arrival at the return address.
            Constant.ON_THE_WAY_COLLECTION -> {
                getWaitingCharges(AppData.booking.rentalTypeID, AppData.booking.cityID, false)
                Bookingstatuscode = Constant.DRIVER_ARRIVED_COLLECTION
                requestParam.statusCode = Constant.DRIVER_ARRIVED_COLLECTION
            }
            Constant.ON_THE_WAY_BACK -> {
                Bookingstatuscode = Constant.ARRIVED_DISPATCH_CENTER
                requestParam.statusCode = Constant.ARRIVED_DISPATCH_CENTER
            }
            Constant.DRIVER_ASSIGNED_COLLECTION -> {
                Bookingstatuscode = Constant.ON_THE_WAY_COLLECTION
                AppData.cardetailAvailableOnBooking = true
                requestParam.statusCode = Constant.ON_THE_WAY_COLLECTION
            }
            // Arrival at a collection ends the rental and keeps car details available on the
            // booking.
            Constant.DRIVER_ARRIVED_COLLECTION -> {
                AppData.cardetailAvailableOnBooking = true
                Bookingstatuscode = Constant.RENTAL_END
                requestParam.statusCode = Constant.RENTAL_END
            }
            Constant.CAR_COLLECTED -> {
                Bookingstatuscode = Constant.ON_THE_WAY_BACK
                AppData.notifyCustomer = true
                requestParam.statusCode = Constant.ON_THE_WAY_BACK
            }
        }
        // Driver and car status follow the chosen code, except that a replacement start is
        // reported to the car as rental started.
        bookingStatusRequest.driverStatus = Bookingstatuscode
        bookingStatusRequest.carStatus = Bookingstatuscode
        if (Bookingstatuscode == Constant.REPLACEMENT_RENTALSTART) {
            bookingStatusRequest.carStatus = Constant.RENTAL_STARTED
        }
        bookingStatusRequest.bookingStatus = requestParam.statusCode

        // carID is set again after the branch, and replacements also carry the old car.
        if (CAR_REPLACEMENT) {
            bookingStatusRequest.oldCarID = booking.assignedCarID
            bookingStatusRequest.carID = HomeFragment.replacement_car_id
        } else {
            bookingStatusRequest.carID = booking.assignedCarID
        }
        // Self pickup skips the trip steps: a confirmed booking goes straight to rental started
        // and a collection assignment straight to rental end, with the driver reported as
        // available.
        if (SELFPICKUPDRIVER) {
            if (booking.status == Constant.BOOKING_CONFIRMED) {
                requestParam.statusCode = Constant.RENTAL_STARTED
                bookingStatusRequest.driverStatus = Constant.DRIVER_AVAILABLE
                bookingStatusRequest.carStatus = Constant.RENTAL_STARTED
                bookingStatusRequest.bookingStatus = Constant.RENTAL_STARTED
            } else if (booking.status == Constant.DRIVER_ASSIGNED_COLLECTION) {
                requestParam.statusCode = Constant.RENTAL_END
                bookingStatusRequest.driverStatus = Constant.DRIVER_AVAILABLE
                bookingStatusRequest.carStatus = Constant.RENTAL_END
                bookingStatusRequest.bookingStatus = Constant.RENTAL_END
            }
        }
        Log.d("updateBookingStatus", "Booking Status: $bookingStatusRequest")
        viewModel.updateBookingStatus(requestParam).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val statusResponse: BookingResponse =
                        it.data as BookingResponse
                    Log.d("TAG", "updateBookingStatus: $statusResponse")
                    // With checklists on, a start or end reply saying "Odometer is not valid"
                    // reloads the booking for an end, or reopens the rental start dialog for a
                    // start. Other replies for those statuses pop the checklist screen off the
                    // back stack before reloading. Without checklists, or for other statuses, the
                    // runnable only reloads.
                    val runnable=Runnable {
                        if (AppData.checklist_status == 1) {
                            if (requestParam.statusCode == Constant.RENTAL_STARTED || requestParam.statusCode == Constant.RENTAL_END || requestParam.statusCode == Constant.REPLACEMENT_RENTALSTART) {
                                if (statusResponse.message == "Odometer is not valid") {
                                    if (requestParam.statusCode == Constant.RENTAL_END) {
                                        rentalstartstatus = false
                                        getBookingByBookingID()
                                    } else {
                                        showRentalStartDialog(checklist, bitmapsave, false)
                                    }
                                } else {
                                    if (requestParam.statusCode == Constant.RENTAL_END) {
                                        Bookingstatuscode = requestParam.statusCode
                                        MainActivity.navController.popBackStack()
                                        rentalstartstatus = false
                                        getBookingByBookingID()
                                    } else {
                                        MainActivity.navController.popBackStack()
                                        rentalstartstatus = false
                                        getBookingByBookingID()
                                    }
                                }
                            } else {
                                getBookingByBookingID()
                            }
                        } else {
                            getBookingByBookingID()
                        }
                    }
                    // Success closes any open odometer dialog before the alert, and failure clears
                    // rentalstartstatus; both give the alert the same runnable.
                    if (statusResponse.status){
                        if (this::alertDialoge.isInitialized && alertDialoge.isShowing){
                            alertDialoge.dismiss()
                        }
                        Helper.showBasicAlert(baseActivity, "Success", ""+statusResponse.message, "1",runnable)
                    }
                    else {
                        rentalstartstatus = false
                        Helper.showBasicAlert(requireContext(), "Info", "" + statusResponse.message, "2",runnable)
                      }

                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert), it.exception, "0", null
                    )
                }
            }
        }
    }

    /**
     * Returns the signed minutes from startTime to endTime, both in HH:mm: "10:00" to "10:45"
     * gives 45, and the reverse gives -45. Text that fails to parse returns 0.
     */
    private fun difftime(startTime: String, endTime: String): Int {

        val sdf = SimpleDateFormat("HH:mm")
        var Total_Minutes = 0
        try {
            val d1 = sdf.parse(startTime)
            val d2 = sdf.parse(endTime)
            var different: Long = d2.time - d1.time
            val daysInMilli: Long = 86400000
            // Whole days are removed. Two HH:mm times differ by less than a day, so this line and
            // the hour count leave the value unchanged, and elapsedHours is only logged.
            different -= (different / daysInMilli).toInt() * 86400000
            var elapsedHours: Int = (different / daysInMilli).toInt()
            Total_Minutes = (different - 3600000 * elapsedHours).toInt() / 60000
            elapsedHours = if (elapsedHours < 0) -elapsedHours else elapsedHours

            Log.e("======= Hours", " :: $elapsedHours")
            Log.e("======= min", " :: $Total_Minutes")
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return Total_Minutes
    }

    /**
     * Loads the driver's current booking by user id. No booking (an id of 0 or less) or an ended
     * rental stops the service and opens feedback with the old booking. Otherwise the new booking
     * replaces the old one and refills the screen.
     */
    private fun checkBooking() {
        if (booking.status == Constant.RENTAL_STARTED) {
            getLastShift()
        }
        viewModel.getBooking(userID = AppData.userID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val booking: Booking = it.data as Booking
                    if (booking.bookingID <= 0 || booking.status == Constant.RENTAL_END) {
                        stopForgroundService()
                        navigateToFragment(R.id.action_nav_booking_to_nav_feedback, Bundle().apply { putSerializable("key", this@BookingFragment.booking) })
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("key", booking)
                        Log.e("Booking", "" + booking.bookingID)
                        // Once a booking comes back as current, it is no longer treated as a
                        // marketplace offer.
                        MARKETPLACE_BOOKING = false
                        this.booking = booking
                        fillBookingDetails(booking = this.booking)
                    }
                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert), it.exception, "0", null
                    )
                }
            }
        }
    }

    /**
     * Fills the header, buttons and status list for the booking's status. The menu icon, padding
     * and list are first reset to defaults, then set per status, and marketplace values are
     * applied on top.
     */
    private fun fillBookingDetails(booking: Booking) {
        // The booking id is stored as the chat room id.
        AppData.preferences.edit().putString("ROOM_ID", booking.bookingID.toString()).apply()
        binding.bookingIDTV.text = "Booking ID: ${booking.bookingID}"
        if (booking.paymentTypeID==2&&booking.status>10){
            binding.addCashBtn.visibility = View.GONE
        }else{

            binding.addCashBtn.visibility = View.GONE
        }
        // Marketplace offers hide the vendor contact until they are accepted.
        if (booking.status == Constant.NEW_BOOKING&&MARKETPLACE_BOOKING) {
            binding.contactVendor.visibility = View.INVISIBLE
        } else {
            binding.contactVendor.visibility = View.VISIBLE
        }
        val del = Helper.dateFormatter(booking.deliveryDateString,"dd/MM/yyyy","dd MMM yy")
        val   ret = Helper.dateFormatter(booking.returnDateString,"dd/MM/yyyy","dd MMM yy")
        bookingStatusList= ArrayList()
        binding.navMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu))
        binding.navMenu.setPadding(20, 20, 20, 20)
        // The normal status labels apply only when replacement_cars is an empty list. A non-empty
        // list, and also a null one, takes the replacement branch keyed on
        // HomeFragment.replacement_car__status.
        if (booking.replacement_cars?.size==0){

        when (booking.status) {
            Constant.BOOKING_CONFIRMED ->{
                binding.acceptBtn.text = "On the way"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(0, "Driver and Car Assigned", true))
                binding.navMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow))
                binding.navMenu.setPadding(2, 2, 2, 2)
                    // Self-pickup drivers start the rent-out process straight from the confirmed
                    // state.
                    if (SELFPICKUPDRIVER) {
                    binding.acceptBtn.text = "Start Rent Out Process"
                    binding.rejectBtn.visibility = View.GONE
                }
                }
            Constant.ON_THE_WAY -> {
                binding.acceptBtn.text = "Arrived"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "Car on the way", true))
            }
            Constant.DRIVER_ARIVED -> {
                binding.acceptBtn.text = "Start Rent Out Process"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(2, "Driver Arrived", true))

            }
            Constant.ON_THE_WAY_BACK -> {
                binding.acceptBtn.text = "Arrived (Dispatch Center)"
                binding.rejectBtn.visibility = View.GONE

            }
           // Once the rental runs, the route, the location service and the saved trip data are
           // cleared. Multi-day bookings (noOfDays above 1) show the shift button, labelled
           // according to SHIFT_STARTED.
           Constant.RENTAL_STARTED -> {
                map?.clear()
                stopForgroundService()
                AppData.clearBookingData()
                binding.acceptBtn.text = "End Rental"
                if (booking.noOfDays>1){
                    binding.rejectBtn.text = "Shift End"
                    if (SHIFT_STARTED){
                        binding.rejectBtn.text = "Shift End"
                    }else{
                        binding.rejectBtn.text ="Shift Start"
                    }
                    binding.rejectBtn.visibility = View.VISIBLE
                }else{
                    binding.rejectBtn.visibility = View.GONE
                }
            }
            // A collection assignment makes car details available and shows the back arrow that
            // the menu handler treats as going home.
            Constant.DRIVER_ASSIGNED_COLLECTION -> {
                binding.acceptBtn.text = "On the way (Collection)"
                binding.rejectBtn.visibility = View.GONE
                AppData.cardetailAvailableOnBooking = true
                bookingStatusList.add(BookingStatus(1, "Assigned for Collection", true))
                binding.navMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow))
                binding.navMenu.setPadding(2, 2, 2, 2)
                if (SELFPICKUPDRIVER) {
                    binding.acceptBtn.text = "Start Rental End Process"
                    binding.rejectBtn.visibility = View.GONE
                }
            }
            Constant.ON_THE_WAY_COLLECTION -> {
                binding.acceptBtn.text = "Arrived (Collection)"
                AppData.cardetailAvailableOnBooking = true
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "On the way for car collection", true))
            }
            Constant.DRIVER_ARRIVED_COLLECTION -> {
                binding.acceptBtn.text = "Start Rental End Process"
                AppData.cardetailAvailableOnBooking = true
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "Arrived at collection location", true))
            }
            Constant.CAR_COLLECTED -> {
                binding.acceptBtn.text = "On the way (Dispatch Center)"
                binding.rejectBtn.visibility = View.GONE

            }
        }

        // Marketplace offers override the status labels with Accept and Reject, show both buttons
        // and add a "New Booking" entry.
        if (MARKETPLACE_BOOKING){
            binding.acceptBtn.text = "Accept"
            binding.rejectBtn.text = "Reject"

            binding.acceptBtn.visibility = View.VISIBLE
            binding.rejectBtn.visibility = View.VISIBLE
            bookingStatusList.add(BookingStatus(0, "New Booking", true))

        }
            // A running rental lists its start from the delivery date and time and its planned end
            // from the return date and time.
            if (booking.status == Constant.RENTAL_STARTED) {
                bookingStatusList.add(BookingStatus(3, "Rental started on $del at ${Helper.formatTime24HrToAmPm(booking.deliveryTimeString)}", true))
                bookingStatusList.add(BookingStatus(4, "Rental will end on $ret at ${Helper.formatTime24HrToAmPm(booking.returnTimeString)}", false))
            }
        }else{
            when (HomeFragment.replacement_car__status) {
                Constant.CAR_REPLACEMENT_ASSIGNMENT ->{
                    binding.acceptBtn.text = "On the way replacement"
                    binding.rejectBtn.visibility = View.GONE
                }
                Constant.ON_THE_WAY_REPLACEMENT -> {
                    binding.acceptBtn.text = "Arrived for replacement "
                    binding.rejectBtn.visibility = View.GONE
                }
                Constant.ARRIVED_FOR_REPLACEMENT -> {
                    binding.acceptBtn.text = "Start Replacement Process"
                    binding.rejectBtn.visibility = View.GONE
                }
                // Replacement start clears the map, the service and the trip data, as a normal
                // rental start does.
                Constant.REPLACEMENT_RENTALSTART -> {
                    map?.clear()
                    stopForgroundService()
                    AppData.clearBookingData()
                    binding.acceptBtn.text = "On the way back replacement"
                    binding.rejectBtn.visibility = View.GONE
                }
                }
        }
        setBookingStatusAdapter()
    }

    /**
     * Loads waiting rates for the rental type and city. isDeliver picks the delivery or the
     * collection rate and buffer, and the extra-day buffer is stored in both cases. The values go
     * to the companion and to preferences, where onCollectionConfirm, the waiting calculations and
     * updateBookingStatus read them.
     */
    private fun getWaitingCharges(rentalTypeID: Int, cityID: Int,isDeliver: Boolean) {

        viewModel.getWaitingCharges(rentalTypeID = rentalTypeID, cityID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {

                }
                is Response.Success -> {

                    val apiResponse = (it.data as WaitingChargesResponse)
                    if (isDeliver){
                        waitingcharges = apiResponse.data?.deliverBufferRate ?: 0

                        bufferTimeApi = apiResponse.data?.deliverBufferTime?:0

                    }else{
                        waitingcharges = apiResponse.data?.collectionBufferRate ?: 0

                        bufferTimeApi = apiResponse.data?.collectionBufferTime?:0

                    }
                    val bufferExtraDay = apiResponse.data?.bufferExtraDay ?: 0
                    Log.d("TAG", "getWaitingCharges: " + apiResponse.data)
                    Log.d("TAG", "getWaitingCharges: $waitingcharges")

                    AppData.preferences.edit().putInt("bufferTimeApi",bufferTimeApi).apply()
                    AppData.preferences.edit().putInt("bufferExtraDay",bufferExtraDay).apply()
                    AppData.preferences.edit().putInt("waitingcharges",waitingcharges!!).apply()
                }
                is Response.Error -> {
                    Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)

                }
            }
        }
    }


    //    ##################### Map View #######################
    override fun onMapReady(googleMap: GoogleMap) {
        // Keeps the map and removes any line left from before. A trip not yet in rental redraws
        // the saved route if there is one, and otherwise locates the driver and requests a route;
        // a running rental always locates the driver.
        map = googleMap
        line?.remove()
        // Before any fix, the label shows the location text for a null position.
        if (driverLoc == null)
            updateLocationTextViews()

        if (booking.status!=Constant.RENTAL_STARTED){
            val savedPolyList = isPathSavedInDevice()
            if (savedPolyList.size>0){
                drawExistingPath(savedPolyList)
            }else{
                getCurrentLocationAndDrawPath()
            }
        }else{
            getCurrentLocationAndDrawPath()
        }
    }

    private fun updateLocationTextViews() {
        binding.selfPickupTV.text = Helper.getLocationText(driverLoc)
    }

    /**
     * Gets a one-shot fix from Locus. On success it stores currentLocation, centres the map at
     * zoom 18 and draws the path; errors are only logged.
     */
    private fun getCurrentLocationAndDrawPath() {
        Locus.getCurrentLocation(requireContext()) {
            it.location?.let { location ->
                currentLocation = location
                Log.e("Current loc", "${location.latitude},${location.longitude}")
                val lng = LatLng(location.latitude, location.longitude)
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
                drawPath(location)
            }
            it.error?.let { error ->
                Log.e("Current loc", "err: ${error.message} ${error.localizedMessage}")
            }
        }
    }


    /**
     * Moves the driver along the route, with the return point as destination in collection mode.
     * For a real booking not yet in rental, a driver within 50 m of the held line gets the line
     * trimmed to the part still ahead; otherwise a new route is requested. In all other cases the
     * trip widgets are hidden and only the car marker is shown.
     */
    private fun drawPath(currentLoc: Location) {
        var i = 0
        val driverLatLng = LatLng(currentLoc.latitude, currentLoc.longitude)
        driverLoc = currentLoc
        var dstLatLng = LatLng(booking.deliveryLat, booking.deliveryLong)
        if (COLLECTION) {
            dstLatLng = LatLng(booking.returnLat, booking.returnLong)
        }
        if (booking.bookingID > 0 && booking.status != Constant.RENTAL_STARTED) {
            val locationA = Location("locationA")
            locationA.latitude = dstLatLng.latitude
            locationA.longitude = dstLatLng.longitude
            // isLocationOnPath is called with geodesic segments and a tolerance of 50.0 metres.
            if (line != null && line?.points?.size ?: 0 > 0 && PolyUtil.isLocationOnPath(
                    driverLatLng,
                    line?.points,
                    true,
                    50.0
                )
            ) {
                // Straight-line metres to the destination, used for the checkpoint test and to
                // enable the main button within 500 m while on the way.
                var distanceInMeters = locationA.distanceTo(currentLoc).toDouble()
                val isRedrawPath = distanceFormula(distanceInMeters.toLong())
                if (distanceInMeters < 500 && (booking.status == Constant.ON_THE_WAY || booking.status == Constant.ON_THE_WAY_COLLECTION)) {
                    binding.acceptBtn.alpha = 1F
                    binding.acceptBtn.isEnabled = true
                } else if (distanceInMeters > 500 && booking.status != Constant.ON_THE_WAY) {
                    booking.status
                }
                Log.e("ReDraw", "Redraw -> $isRedrawPath")
                // The camera follows the driver at the current zoom and tilt, turned to the fix's
                // bearing over 2000 ms, with this fragment's empty onFinish and onCancel as
                // callbacks.
                map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            driverLatLng,
                            map?.cameraPosition?.zoom ?: 0f,
                            map?.cameraPosition?.tilt ?: 0f,
                            currentLoc.bearing
                        )
                    ), 2000, this
                )
                animateMarker(currentLoc, driverMarker)
                // Route points and the fix are rounded up to four decimal places, about 11 m of
                // latitude, and the first point equal in both coordinates marks where the driver
                // is. With no match, i stays 0 and the full line is kept.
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
                        i = index
                        break
                    }
                }
                val refinedPolyLineList = line?.points!!.subList(i, line!!.points!!.size)
                // Remaining length along the route in metres, divided by 1000 for the label; 2350
                // m gives 2.35 before rounding by Helper.RoundByString.
                distanceInMeters = SphericalUtil.computeLength(refinedPolyLineList)
                binding.selfPickupTV.text = "${Helper.RoundByString(distanceInMeters / 1000, 2, 2)}KM away "
                if (timeSave.length > 1) {
                    binding.selfPickupTV.text = "${Helper.RoundByString(distanceInMeters / 1000, 2, 2)}KM away | $timeSave"
                }
                // The trimmed part replaces the old line, drawn in green.
                var polyOptions: PolylineOptions = PolylineOptions().width(5f).color(
                    getColor(R.color.green_shade)
                ).geodesic(true)
                for (point in refinedPolyLineList) {
                    polyOptions.add(point)
                }
                line?.remove()
                line = map?.addPolyline(polyOptions)

//                Redraw Polyline
                if (isRedrawPath) {
                    line?.remove()
                    line?.points = ArrayList()
                }
                // The trimmed route is saved so onMapReady can redraw it without routing.
                val lineData = polyLineData(polyOptions)
                polyLineData.writeData(requireContext(), lineData)
            } else {
                Log.e("Google", "Routing Call")
                if (line?.points.isNullOrEmpty()) firstTimeLoading = true
                // Directions request from the driver to the destination; the answer comes to
                // onRoutingSuccess or onRoutingFailure.
                Routing.Builder()
                    .travelMode(AbstractRouting.TravelMode.DRIVING)
                    .withListener(this)
                    .waypoints(driverLatLng, dstLatLng)
                    .key(getString(R.string.google_api_key))
                    .build().execute()
            }
        } else {
            binding.imageView7.visibility = View.GONE
            binding.selfPickupTV.visibility = View.GONE
            binding.navigateBtn.visibility = View.GONE
            binding.contactVendor.visibility = View.GONE
            binding.divider3.visibility = View.GONE
            binding.fullScreenView.visibility = View.GONE
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(driverLatLng, 15f))
            // driverLoc was set at the start of this method, so the marker is either moved to it
            // or created there.
            if (driverMarker != null) {
                if (driverLoc != null) {
                    animateMarker(driverLoc!!, driverMarker)
                }
            } else {
                val descriptor = BitmapDescriptorFactory.fromResource(R.drawable.car_marker)
                val startPoint = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
                driverMarker = map?.addMarker(MarkerOptions().position(startPoint).icon(descriptor))
            }

        }
    }

    /**
     * Returns true when the driver has just passed a checkpoint: two thirds of the stored total
     * distance, one third of it, or 400 m. Each checkpoint fires once, tracked by its preference
     * flag until stopForgroundService resets it, and several can fire on one call. With no stored
     * distance, or a stored 0, it returns false.
     */
    private fun distanceFormula(currentDistance: Long): Boolean {
        var isRedrawPath = false
        // Gson returns null for a null string, which covers the case where DISTANCE was never
        // stored.
        val distanceInMeter = GsonBuilder().create()
            .fromJson(AppData.preferences.getString("DISTANCE", null), Double::class.java)
        if (distanceInMeter != null) {
            if (distanceInMeter > 0) {
                var div = distanceInMeter / 3
                // A whole third gets 1 added and a fractional third is rounded up. For example,
                // 3000 m gives 1001, so the checkpoints are at 2002 and 1001; 2500 m gives 834, so
                // they are at 1668 and 834.
                div = if (div % 1 == 0.0) div - -1 else ceil(div)
                val firstCheckpoint = (div * 2).toLong()
                val secondCheckpoint = div.toLong()
                val lastCheckpoint = 400L

                Log.e("Value", "$currentDistance $firstCheckpoint")
                if (AppData.preferences.getBoolean(
                        "FIRST_POINT",
                        true
                    ) && currentDistance <= firstCheckpoint
                ) {
                    Log.e("Point 1", "$currentDistance $firstCheckpoint")
                    AppData.preferences.edit().putBoolean("FIRST_POINT", false).apply()
                    isRedrawPath = true
                }
                if (AppData.preferences.getBoolean(
                        "SECOND_POINT",
                        true
                    ) && currentDistance <= secondCheckpoint
                ) {
                    Log.e("Point 2", "$currentDistance $secondCheckpoint")
                    AppData.preferences.edit().putBoolean("SECOND_POINT", false).apply()
                    isRedrawPath = true
                }
                if (AppData.preferences.getBoolean(
                        "LAST_POINT",
                        true
                    ) && currentDistance <= lastCheckpoint
                ) {
                    Log.e("LastPointVisit", "$currentDistance $lastCheckpoint}")
                    AppData.preferences.edit().putBoolean("LAST_POINT", false).apply()
                    isRedrawPath = true
                }
            }

        }
        return isRedrawPath
    }


    /**
     * Opens turn-by-turn directions in the maps app only, to the delivery address or, in
     * collection mode, to the return address. Nothing happens when no activity resolves the
     * intent.
     */
    private fun openMap() {
        // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates.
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
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage("com.google.android.apps.maps")
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

//    ##################### Map View #######################

    //    #################  Location Service ################
    private fun getLocationPermission() {
        // If permission is granted, the device location loads at once; otherwise the system is
        // asked and onRequestPermissionsResult continues.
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
        // Starts from false, so a denial or an unrelated request code ends as denied.
        locationPermissionGranted = false
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationPermissionGranted = true
            }
        }
        // updateLocationUI asks for permission again while it is still denied.
        updateLocationUI()
    }

    /**
     * Turns the map's own location layer and button on or off to match the permission flag. When
     * permission is denied, the last known location is dropped and permission is requested again.
     */
    private fun updateLocationUI() {
        try {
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

    /**
     * Centres the map on the last known location. For a real booking it then adds a destination
     * pin titled with the delivery address and moves the camera there.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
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

    /**
     * Builds the location message object with the booking id as the room and "lat,lng" as the
     * location.
     */
    private fun sendLocationToSocket(location: Location) {
        val messageJsonObject = JSONObject()
        messageJsonObject.put("room", "${booking.bookingID}")
        messageJsonObject.put("location", "${location.latitude},${location.longitude}")
    }

    /**
     * Requires mSocket to have been set by connectSocket.
     */
    private fun getLocationFromSocket() {
        mSocket.on("driver_location", onUpdateChat)
    }

//    #################  Location Service ################

    //    Date Picker Callback
    override fun onDateSet(
        view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int
    ) {
        var dayText = "$dayOfMonth"
        var monthText = "${monthOfYear + 1}"
        if (dayOfMonth < 10) {
            dayText = "0$dayOfMonth"
        }
        if (monthOfYear + 1 < 10) {
            monthText = "0${monthOfYear + 1}"
        }
        val myFormat = "$year-$monthText-$dayText"
    }


    /**
     * Form for the start or end of a shift. The previous shift dialog is closed and a new one is
     * built, with today's date and the current time as defaults. On OK it builds a ShiftInfo and
     * passes it, together with the updateBookingStatus flag, to saveShiftInfo, which decides
     * whether the booking status moves as well.
     */
    private fun showShiftDialog(updateBookingStatus: Boolean) {
        if (alert != null && alert?.isShowing == true) alert?.dismiss()

        alert = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alert?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert?.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_shift, null)

        val shiftTitle = view.findViewById<TextView>(R.id.shiftTitleTV)
        val dateTV = view.findViewById<TextView>(R.id.dateET)
        val timeTV = view.findViewById<TextView>(R.id.TimeET)

        val fuelLevel = view.findViewById<Spinner>(R.id.fuelLevelET)
        val odometerET = view.findViewById<TextView>(R.id.odometerET)
        val cashET = view.findViewById<TextView>(R.id.cashET)
        val cashCollectView = view.findViewById<LinearLayout>(R.id.cashCollectView)

        fuelLevel.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,

            this.fuelLevel
        )

        val timeFormat = SimpleDateFormat("HH:mm")  //If you need time just put specific format for time like 'HH:mm:ss'
        val calTime = Calendar.getInstance()
        println(timeFormat.format(calTime.time))

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val dateCal = Calendar.getInstance()
        println(dateFormat.format(dateCal.time))

        var date1 = dateFormat.format(dateCal.time)
        var time2 = timeFormat.format(calTime.time)

        dateTV.text = date1
        timeTV.text = time2

        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var dateString = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            var month = monthOfYear + 1
            var monthString = if (month < 10) "0$month" else "$month"
            date1 = "$dateString/$monthString/$year"
            dateTV.text = date1
        }

        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, _ ->

            var hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            var min = if (minute < 10) "0$minute" else "$minute"
            time2 = "$hour:$min"

            timeTV.text = time2
        }

        dateTV.setOnClickListener {
            val now = Calendar.getInstance()
            val datepicker = DatePickerDialog.newInstance(
                dateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            // Dates before today cannot be picked, and the time picker's minimum is the current
            // time of day.
            datepicker.minDate = Calendar.getInstance()
            datepicker.show(parentFragmentManager, "Datepickerdialog")
        }
        timeTV.setOnClickListener {

            val now = Calendar.getInstance()
            val timepickerdialog = TimePickerDialog.newInstance(
                timeSetListener,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
            )
            timepickerdialog.setMinTime(
                now.get(
                    Calendar.HOUR_OF_DAY
                ), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)
            )
            timepickerdialog.show(parentFragmentManager, "Timepickerdialog")
        }

        // The cash field is hidden, so cash_collected comes out as 0.0 unless the field holds
        // text.
        cashCollectView.visibility = View.GONE

        if (!SHIFT_STARTED) {
            shiftTitle.text = "Shift Start Information"
        } else {
            shiftTitle.text = "Shift End Information"
        }


        // The tapLocked flag ignores further OK taps for 3 seconds after one is accepted, so a quick
        // double tap cannot submit the same shift twice; it is shared with the rental dialog, so a
        // tap in either blocks both.
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!tapLocked) {
                tapLocked = true
                val info = ShiftInfo()
                info.booking_id = booking.bookingID
                info.driver_id = AppData.userID
                info.fuel_level = fuelLevel.selectedItem as String


                // A blank odometer is sent as "0".
                info.car_odometer = odometerET.text.toString()
                if (odometerET.text.toString().isBlank()) {
                    info.car_odometer = "0"
                }

                if (cashET.text.toString().isBlank()) {
                    info.cash_collected = 0.0
                } else {
                    info.cash_collected = cashET.text.toString().toDouble()
                }

                info.shift_date = date1
                info.shift_time = time2

                // Shift type 1 opens a shift and 2 closes it, matching how getLastShift reads it
                // back.
                if (!SHIFT_STARTED) info.shift_type = 1 else info.shift_type = 2


                saveShiftInfo(info, updateBookingStatus)
                Handler(Looper.getMainLooper()).postDelayed({
                    tapLocked = false
                }, 3000)
            }
        }

        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alert?.dismiss()
        }

        alert?.setContentView(view)
        alert?.show()
        alert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Rental start form prefilled with the booking's delivery date and time and the last confirmed
     * fuel level. After confirmation it keeps the odometer, fuel and request. It then builds the
     * checklist payload when called from the checklist dialog or when checklists are on; with
     * checklists off it saves the rental start directly.
     */
    private fun showRentalStartDialog(
        checklist: ArrayList<vehicle_item>?,
        bitmap: Bitmap?,
        dailogchecklistshow: Boolean
    ) {

        // A new local dialog is built each time. It is not the alert field, so saveShiftInfo does
        // not dismiss it.
        val alert = Dialog(requireActivity(), R.style.Dialog_Ninty_Percent)
        alert.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_shift, null)

        val shiftTitle = view.findViewById<TextView>(R.id.shiftTitleTV)
        val dateTV = view.findViewById<TextView>(R.id.dateET)
        val timeTV = view.findViewById<TextView>(R.id.TimeET)

        val fuelLevel = view.findViewById<Spinner>(R.id.fuelLevelET)
        val odometerET = view.findViewById<TextView>(R.id.odometerET)
        val cashET = view.findViewById<TextView>(R.id.cashET)
        val cashCollectView = view.findViewById<LinearLayout>(R.id.cashCollectView)

        val fuel = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,

            this.fuelLevel
        )

        fuelLevel.adapter = fuel

        // Preselects the fuel level the driver confirmed earlier.
        if (collectionfuel != null)
            fuelLevel.setSelection(fuel.getPosition(collectionfuel))


        val timeFormat = SimpleDateFormat("HH:mm")  //If you need time just put specific format for time like 'HH:mm:ss'
        val calTime = Calendar.getInstance()
        println(timeFormat.format(calTime.time))

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val dateCal = Calendar.getInstance()
        println(dateFormat.format(dateCal.time))

        // The defaults are the booking's own delivery strings, sent unchanged if the driver
        // changes nothing.
        var date1 = booking.deliveryDateString
        var time2 = booking.deliveryTimeString

        dateTV.text = date1
        timeTV.text = time2

        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var dateString = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            var month = monthOfYear + 1
            var monthString = if (month < 10) "0$month" else "$month"
            date1 = "$dateString/$monthString/$year"
            dateTV.text = date1
        }

        val timeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, _ ->

            var hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            var min = if (minute < 10) "0$minute" else "$minute"
            time2 = "$hour:$min"

            timeTV.text = time2
        }

        dateTV.setOnClickListener {
            val now = Calendar.getInstance()
            val datepicker = DatePickerDialog.newInstance(
                dateSetListener,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            datepicker.minDate = Calendar.getInstance()
            datepicker.show(parentFragmentManager, "Datepickerdialog")
        }
        timeTV.setOnClickListener {

            val now = Calendar.getInstance()
            val timepickerdialog = TimePickerDialog.newInstance(
                timeSetListener,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                false
            )
            timepickerdialog.setMinTime(
                now.get(
                    Calendar.HOUR_OF_DAY
                ), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)
            )
            timepickerdialog.show(parentFragmentManager, "Timepickerdialog")
        }

        cashCollectView.visibility = View.GONE

        shiftTitle.text = "Booking Information"


        // Uses the same tapLocked guard as the shift dialog: a second tap within 3 seconds does
        // nothing, even when the first tap only showed the missing odometer error.
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!tapLocked) {
                tapLocked = true
                val updateRequest = UpdateBooking()
                updateRequest.booking_id = booking.bookingID
                val fuellevel = fuelLevel.selectedItem as String
                updateRequest.in_fuel_level = fuellevel

                updateRequest.in_odometer = odometerET.text.toString()

                updateRequest.deliver_date_string = date1
                updateRequest.deliver_time_string = time2

                // A blank odometer shows an error and skips the confirmation.
                if (odometerET.text.toString().isBlank()) {
                    if (odometerET.text.toString().isBlank()) odometerET.error = "Enter Odometer"
                } else {
                    val onConfirm = Runnable {
                        alertview = alert
                        odometercollection = odometerET.text.toString().toLong()
                        collectionfuel = fuellevel
                        odometervalue = odometerET.text.toString().toLong()


                        alert.dismiss()
                        updateBooking = updateRequest
                        GroupChecklist.dailogchecklistshow = true

                        // When called from the checklist dialog, the checklist fragment is also
                        // asked to send its data with the stored bitmap.
                        if (dailogchecklistshow) {
                            SendataApi(
                                checklist, fuellevel,
                                odometerET.text.toString(), date1, bitmap, time2
                            )

                            if (ChecklistFragment.checklistFragment != null) {
                                ChecklistFragment.checklistFragment!!.senddataall(bitmapsave)
                            }
                        } else {

                            // With checklists on, the group checklist moves to item 1 and the
                            // payload is built, and saving the rental start is left to
                            // sendStartRental.
                            if (AppData.checklist_status == 1) {

                                if (GroupChecklist.groupChecklist != null) {
                                    GroupChecklist.groupChecklist!!.setitemposition(1)
                                }
                                SendataApi(
                                    checklist, fuellevel,
                                    odometerET.text.toString(), date1, bitmap, time2
                                )
                            } else {
                                saveRentalStartInfo(updateRequest, alert, fuellevel, odometerET.text.toString())
                            }
                        }
                    }

                    Global.showBasicAlertV2(
                        requireContext(),
                        R.drawable.info, "Confirm",
                        "You have entered odometer " + odometerET?.text + "  and  fuel level " + fuellevel
                                + " Are you sure?",
                        false,
                        onConfirm
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    tapLocked = false
                }, 3000)
            }
        }

        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alert.dismiss()

        }

        alert.setContentView(view)
        alert.show()
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * Builds the checklist payload and stores it in sendchecklistdata; it makes no request itself.
     * The signature is Base64, or an empty string when there is no bitmap.
     */
    private fun SendataApi(
        list: ArrayList<vehicle_item>?,
        fuelLevel: String,
        odometer: String,
        formattedDate: String,
        bitmap: Bitmap?,
        formattedTime: String
    ) {
        val base64string = if (bitmap !=null){
            getBase64FromBitmap(bitmap)!!}else{""}
        val items = ArrayList<checklistitems>()
        val checklistobk = SendModel()
        checklistobk.booking_id = AppData.booking.bookingID
        checklistobk.user_id = AppData.userID
        // ChecklistFragment.checklistapi is read with !!, so it must be set; true selects the
        // replacement car.
        checklistobk.car_id = if (ChecklistFragment.checklistapi!!) HomeFragment.replacement_car_id else AppData.booking.assignedCarID
        checklistobk.is_replacement = if (CAR_REPLACEMENT) 1 else 0
        // Checklist type "out" or "in", as set before the checklist was opened.
        checklistobk.checklist_type = GroupChecklist.checklisttype
        checklistobk.fuel = fuelLevel
        checklistobk.km = odometer
        checklistobk.date = formattedDate
        checklistobk.time = formattedTime
        checklistobk.remarks = comments
        checklistobk.signature = base64string
        // Each item becomes an id with its availability flag.
        list?.forEach { it ->
            println(it)
            val checklistitem = checklistitems()
            checklistitem.is_available = it.is_available
            checklistitem.item_id = it.id
            items.add(checklistitem)
        }
        checklistobk.checklist_items = items
        sendchecklistdata = checklistobk

    }
    /**
     * Posts a checklist payload. Success shows a toast and a false status shows the server
     * message; loading shows no progress indicator, while success and error hide it.
     */
    private fun sendchecklist(
        checklistobject: SendModel,
    ) {
        val kilometer = checklistobject.km
        val fuel = checklistobject.fuel
        Log.d("TAG", "sendchecklist: $checklistobject")
        viewModel.checklist(request = checklistobject).observe(requireActivity()) { res ->
            when (res) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    hideProgressIndicator()
                    val mResponce = res.data as WebStatus

                    if (mResponce.status == true) {
                        val okAction = Runnable {
                        }

                        showToast(
                            context = requireContext(),
                            message = "Record updated successfully"
                        )
                    }else {

                        val okAction = Runnable {
                        }

                        Helper.showBasicAlert(
                            requireContext(),
                            "Info",
                            mResponce.message.toString(),
                            "2",
                            okAction
                        )
                    }

                }
                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        res.exception,
                        "0",
                        null
                    )
                }
            }
        }
    }
    /**
     * Saves a shift record. On success the shift dialog closes, the amount due is kept and the
     * shift state is reloaded. Ending a shift on a cash booking (payment type 2) with
     * updateBookingStatus true opens the cash dialog. Otherwise, updateBookingStatus true advances
     * the status with the shift's odometer and fuel, and false shows a confirmation whose OK
     * reloads the booking.
     */
    private fun saveShiftInfo(request: ShiftInfo, updateBookingStatus: Boolean) {
        viewModel.saveCarKM(request).observe(requireActivity()) { res ->
            when (res) {
                is Response.Loading -> {
                    showProgressIndicator()
                }
                is Response.Success -> {
                    hideProgressIndicator()
                    alert?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    val response = res.data as ShiftInfo

                    if (response.status == true) {
                        amountToCollect = response.amount ?: 0.0
                        // SHIFT_STARTED still holds the state from before this save, because
                        // getLastShift answers later.
                        if (SHIFT_STARTED && booking.paymentTypeID == 2 && updateBookingStatus) {
                            showCashCollectionBeforeRentalEndDialog(amountToCollect)
                            getLastShift()
                        } else {
                            getLastShift()
                            if (updateBookingStatus) {
                                updateBookingStatus(
                                    amountToCollect,
                                    amountToCollect,
                                    request.car_odometer!!.toLong(),
                                    request.fuel_level.toString()
                                )
                            } else {
                                val okAction = Runnable {
                                    // CHECK BOOKING
                                    checkBooking()
                                }
                                Helper.showBasicAlert(
                                    requireContext(),
                                    getString(R.string.sucess),
                                    "Shift Info Save",
                                    "1",
                                    okAction
                                )
                            }
                        }

                    } else {

                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            "Something went wrong",
                            "0",
                            null
                        )

                    }
                    Log.e("Res", " ${response.status}")
                }

                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        res.exception,
                        "0",
                        null
                    )
                }
            }
        }
    }

    /**
     * Saves the rental start data, taking the odometer and fuel from the request with "0" as the
     * default for each. On an exact "success" status the booking status is advanced with that
     * odometer and fuel.
     */
    private fun saveRentalStartInfo(request: UpdateBooking, alert: Dialog?, inFuelLevel: String, inOdometer: String) {
        val odometer = request.in_odometer ?: "0"
        val fuel = request.in_fuel_level ?: "0"
        viewModel.updateBooking(request).observe(requireActivity()) { res ->
            when (res) {
                is Response.Loading -> {
                    showProgressIndicator()
                }

                is Response.Success -> {
                    hideProgressIndicator()
                    alert?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    val response = res.data as CallResponse
                    // contentEquals matches case-sensitively, unlike the contains check used for
                    // rejection.
                    if (response.status.contentEquals("success")) {
                        rentalstartstatus = true
                        updateBookingStatus(0.0, 0.0, odometer.toLong(), fuel)
                    } else {

                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            "Something went wrong",
                            "0",
                            null
                        )

                    }
                    Log.e("Res", " ${response.status}")
                }

                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        res.exception,
                        "0",
                        null
                    )
                }
            }
        }
    }

    /**
     * Saves a cash amount. Success closes the dialog and, after OK, reloads the booking.
     */
    private fun saveCash(request: SaveCash, alert: Dialog?) {
        viewModel.addCash(request).observe(requireActivity()) { res ->
            when (res) {
                is Response.Loading -> {
                    showProgressIndicator()
                }

                is Response.Success -> {
                    hideProgressIndicator()
                    alert?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                    val response = res.data as CallResponse
                    if (response.status.contentEquals("success")) {
                        val okAction = Runnable {
                            getBookingByBookingID()
                        }
                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.sucess),
                            "Cash collected.",
                            "1",
                            okAction
                        )
                    } else {

                        Helper.showBasicAlert(
                            requireContext(),
                            getString(R.string.alert),
                            "Something went wrong",
                            "0",
                            null
                        )

                    }
                    Log.e("Res", " ${response.status}")
                }

                is Response.Error -> {
                    hideProgressIndicator()
                    Helper.showBasicAlert(
                        requireContext(),
                        getString(R.string.alert),
                        res.exception,
                        "0",
                        null
                    )
                }
            }
        }
    }

    /**
     * Manual cash entry. A blank amount or one below 1 shows an error; otherwise today's date and
     * the amount are saved.
     */
    private fun showCashCollectionDialog() {
        val alert = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alert.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert.setCancelable(true)
        val li = LayoutInflater.from(context)
        val promptsView = li.inflate(R.layout.dialog_cash, null)
        val amountET = promptsView.findViewById<TextView>(R.id.cashET)


        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendar: Calendar = Calendar.getInstance()
        println(dateFormat.format(calendar.time))
        val date = (dateFormat.format(calendar.time))

        val ok = promptsView.findViewById<Button>(R.id.ok_btn)
        ok.setOnClickListener {
            if (amountET.text.toString().isBlank()) {
                amountET.error = "enter amount"
            } else if ((amountET.text?.toString()?.toDouble() ?: 0.0) < 1) {
                amountET.error = "enter more amount"
            } else {
                val total = amountET.text?.toString()?.toDouble()
                val cash = SaveCash()
                cash.booking_id = booking.bookingID
                cash.date = date
                cash.amount = total ?: 0.0
                saveCash(cash, alert)
            }
        }
        val cancel = promptsView.findViewById<Button>(R.id.cancel_btn)
        cancel.setOnClickListener { dismissDialog(alert) }
        alert.setContentView(promptsView)
        alert.show()
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    /**
     * Collection odometer form. The date shows the booking's return date and the time shows the
     * booking's return time, which the driver may move; the OK handler passes all the views to
     * onCollectionConfirm. fromChecklistDialog tells it whether the checklist fragment must also
     * send its data.
     */
    private fun showOdometerDialogCollection(fromChecklistDialog: Boolean) {
        alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialoge.setCancelable(true)
        val li = LayoutInflater.from(context)
        val promptsView = li.inflate(R.layout.dialog_odometercollection, null)
        val odometerET = promptsView.findViewById<TextView>(R.id.cashET)
        val fuelLevelSpinner = promptsView.findViewById<Spinner>(R.id.fuelLevelET)
        val dateTV = promptsView.findViewById<TextView>(R.id.dateET)
        val timeTV = promptsView.findViewById<TextView>(R.id.TimeET)
        val clockFormat = SimpleDateFormat("HH:mm")
        val cal = Calendar.getInstance()
        println(clockFormat.format(cal.time))

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = Calendar.getInstance()
        println(dateFormat.format(currentDate.time))

        var date: String = dateFormat.format(currentDate.time)
        var time: String = clockFormat.format(cal.time)
        dateTV.text = date
        timeTV.text = time
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            date = (dayOfMonth.toString() + "/"
                    + (monthOfYear + 1) + "/" + year)
            dateTV.text = date
        }
        // Replaces the default date with the booking's return date.
        dateTV.text=booking.returnDateString
        val doExtraDayCalculation = Ref.BooleanRef()
// Picked times are stored as Time.toString, "HH:mm:ss"; onCollectionConfirm's HH:mm parse reads
// only the leading part.
val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
    val pickedTime = Time(hourOfDay, minute, 0)
    time = Time(pickedTime.time).toString()
    timeTV.text = time
}
        val givenTimeString = booking.returnTimeString
        val timeFormat = SimpleDateFormat("HH:mm")
        // The booking's return time as a Time, or null when the string is missing. It is parsed
        // with HH:mm, so text that does not start with that pattern makes parse throw.
        val time1 = givenTimeString?.let { timeFormat.parse(it)?.time }?.let { Time(it) }
        // Without a return time, the field keeps the current time and opens no picker.
        if (givenTimeString != null) {
            timeTV.text=time1.toString()
            timeTV.setOnClickListener {
                    time1?.let { t ->
                    val calendarr = Calendar.getInstance().apply {
                        timeInMillis = t.time
                    }
                    val timePickerDialog1 = TimePickerDialog.newInstance(
                        timeSetListener,
                        calendarr.get(Calendar.HOUR_OF_DAY),
                        calendarr.get(Calendar.MINUTE),
                        false
                    )
                    timePickerDialog1.show(childFragmentManager, "timePicker")
                }
            }
        }

        /// spinner
        Log.d("TAG", "showOdometerDialogCollection: ${booking.returnTimeString}")
        val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, fuelLevel)
        fuelLevelSpinner.adapter = arrayAdapter
        collectionfuel?.let {
            fuelLevelSpinner.setSelection(arrayAdapter.getPosition(it))
        }
        // -1 means no fault choice has been made. The array is shared with every OK tap of this
        // dialog, so the choice persists between taps.
        val faultChoice = intArrayOf(-1)

        val ok = promptsView.findViewById<Button>(R.id.ok_btn)
        // Validation and submission are handed to onCollectionConfirm along with every view it reads.
        // doExtraDayCalculation is shared with it as a mutable holder.
        ok.setOnClickListener {
            // Each tap wraps the original return time in a new holder, while the extra-day flag is
            // the shared one.
            onCollectionConfirm(this,timeTV,timeFormat,Ref.ObjectRef<Time?>().apply { element = time1 },dateTV,fuelLevelSpinner,odometerET,faultChoice,doExtraDayCalculation,ok,fromChecklistDialog,it)
        }

        val cancel = promptsView.findViewById<Button>(R.id.cancel_btn)
        cancel.setOnClickListener {
            onCollectionCancel(this,it)
        }
        alertDialoge.setContentView(promptsView)
        alertDialoge.show()
        alertDialoge.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Plain odometer and fuel form. After confirmation it advances the status with those values,
     * and the dialog closes when the update succeeds.
     */
    private fun showOdometerDialog() {
        alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialoge.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_odometer,
            null
        )
        val odometerET = view.findViewById<TextView>(R.id.cashET)
        val spinner = view.findViewById<Spinner>(R.id.fuelLevelET)
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
        val date: Date = Calendar.getInstance().time
        val timeNrml = dateFormat.format(date)
        println(timeNrml)
        val d: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val datetime: Date = Calendar.getInstance().time
        val strDate: String = d.format(datetime)
        println(strDate)
        spinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            fuelLevel
        )
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!tapLocked) {
                tapLocked = true
                val fuelitem =
                    spinner.selectedItem as String
                // Blank readings and readings below 1 get field errors instead of a confirmation.
                if (odometerET.getText().toString().isBlank()) {
                    odometerET.error = "enter odometer"
                } else {
                    val odometerreading: Long =
                        if (odometerET.getText()?.toString().isNullOrEmpty()) 0 else odometerET.getText().toString()
                            .toLong()
                    val odometer = odometerreading
                    if (odometerreading < 1) {
                        odometerET.error = "enter right odometer reading"
                    } else {
                        val buttonok = Runnable {
                            updateBookingStatus(0.0, 0.0, odometer, fuelitem)
                        }
                        Global.showBasicAlertV2(
                            requireContext(),
                            R.drawable.info,
                            "Confirm",
                            "You have entered odometer $odometer  and  fuel level $fuelitem Are you sure?",
                            false,
                            buttonok
                        )
                    }
                }
                Handler(Looper.getMainLooper()).postDelayed({ tapLocked = false }, 3000)
            }
        }
        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alertDialoge.dismiss()
        }
        alertDialoge.setContentView(view)
        alertDialoge.show()
        alertDialoge.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * Cash-collection dialog shown before a rental ends, prefilled with amount. The driver must
     * enter at least amountToCollect, and the entered sum is sent as the amount with the passed
     * amount as the payable. With 120.5 due, 100 is refused and 150 sends 150 and 120.5, which
     * also adds the cash fields.
     */
    private fun showCashCollectionBeforeRentalEndDialog(amount: Double) {
        val alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable by tapping outside; only the close and cancel buttons dismiss it.
        alertDialoge.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_cash_collect,
            null
        )
        val amountET = view.findViewById<TextView>(R.id.cashET)
        val amountTV = view.findViewById<TextView>(R.id.cashTV)
        view.findViewById<ImageView>(R.id.close_btn).setOnClickListener { alertDialoge.dismiss() }
        amountTV.text =
            booking.chargeType.currency + " " + Helper.RoundByString(
                amount,
                2,
                2
            )
        amountET.text = Helper.RoundByString(amount, 2, 2).toString()
        val d: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val datetime: Date = Calendar.getInstance().time
        println(d.format(datetime))
        val strDate: String = d.format(datetime)
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {

            if (amountET.getText().toString().isBlank()) {
                amountET.error = "enter amount"
            } else {
                val amountEntered = if (amountET.getText()?.toString().isNullOrEmpty()) 0.0
                else amountET.getText().toString()
                    .toDouble()
                val amount_paid_by_customer = amountEntered
                if (amount_paid_by_customer < amountToCollect) {
                    amountET.error = "amount should be equal or greater than " + Helper.RoundByString(
                        amountToCollect,
                        2,
                        2
                    )
                } else {
                    alertDialoge.dismiss()
                    updateBookingStatus(amount_paid_by_customer, amount, 0, "")
                }
            }
        }
        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alertDialoge.dismiss()
        }
        alertDialoge.setContentView(view)
        alertDialoge.show()
        alertDialoge.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    /**
     * Straight-line metres between two points; returns 0.0 on any exception.
     */
    fun distance(start: LatLng, end: LatLng): Double {
        return try {
            val loc1 = Location("locationA")
            loc1.latitude = start.latitude
            loc1.longitude = start.longitude
            val loc2 = Location("locationB")
            loc2.latitude = end.latitude
            loc2.longitude = end.longitude
            loc1.distanceTo(loc2).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
    }

    /**
     * Booking summary dialog with the driver, car plate, addresses, dates and total, plus links to
     * documents, charges and, during a with-driver rental, the shift list.
     */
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
        // Marketplace offers mask the driver's name and number.
        if (booking.status == Constant.NEW_BOOKING && MARKETPLACE_BOOKING) {
            (dialogView.findViewById(R.id.driverName) as TextView).text =
                "***********"
            (dialogView.findViewById(R.id.driverNumber) as TextView).text =
                "*********"
        }
        if (booking.status == Constant.RENTAL_STARTED && booking.rentalTypeID == Constant.WITH_DRIVE) {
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
        // With-driver bookings hide the return card.
        if (booking.rentalTypeID == Constant.WITH_DRIVE) {
            (dialogView.findViewById(R.id.returnCardView) as CardView).visibility =
                View.GONE
        }
        (dialogView.findViewById(R.id.shiftView) as ConstraintLayout).setOnClickListener{
            // Taps on the shift row are forwarded to the shift card's handler.
            dialogView.findViewById<CardView>(R.id.shiftDetail).performClick()
        }
        (dialogView.findViewById(R.id.shiftDetail) as CardView).setOnClickListener {
            if (booking.status == Constant.RENTAL_STARTED) {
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

        // In the three statuses before a car is collected, the first address and time show the
        // return values.
        if (booking.status == Constant.DRIVER_ASSIGNED_COLLECTION || booking.status == Constant.ON_THE_WAY_COLLECTION || booking.status == Constant.DRIVER_ARRIVED_COLLECTION) {
            (dialogView.findViewById(R.id.deliveryAddressTV) as TextView).text =
                booking.returnLocationAddress
            (dialogView.findViewById(R.id.deliveryDateTimeTV) as TextView).text = returnDate.toString() + " " + Helper.formatTime24HrToAmPm(booking.returnTimeString)
        }
        // The total is taken from the first TOTAL_CHARGE entry. A missing entry or currency throws
        // and is caught, leaving the layout's own text.
        try {
            (dialogView.findViewById<TextView>(R.id.currencyTV)).text =
                booking.chargeType.currency
            (dialogView.findViewById(R.id.bookingTotalAmountTV) as TextView).text =
                "" + booking.chargesList?.filter { it.chargeTypeID == Constant.TOTAL_CHARGE }?.get(0)?.totalCharge
        } catch (e: Exception) {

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
        dialogView.findViewById<View>(R.id.navMenu).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogView)
        dialog.show()

        // Removing the background of the dialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    /**
     * Reloads the shift list and the latest shift. A positive shift type sets SHIFT_STARTED (2
     * means ended, anything else started) and relabels the shift button; 0 or null leaves both
     * unchanged.
     */
    private fun getLastShift() {
        getAllShiftDetails()
        viewModel.getShiftInfo(AppData.userID, booking.bookingID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val shiftInfo = it.data as ShiftInfo
                    if (shiftInfo.shift_type ?:0 > 0) {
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

    /**
     * Sends a customer notification for the booking's user; the reply is ignored.
     */
    private fun notifyCustomer() {
        val request = DriverLocation()
        request.userID = booking.userID
        viewModel.notifyCustomer(request).observe(requireActivity(), Observer {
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


    /**
     * Loads the amount still to collect; a missing amount reads as 0.0.
     */
    private fun getAmountToCollect() {
        viewModel.getAmountToCollect(booking.bookingID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> {
                }
                is Response.Success -> {
                    val result = it.data as CallResponse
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

    /**
     * Replaces shiftStatusList with the server's list, cast without checking its elements.
     */
    private fun getAllShiftDetails() {
        viewModel.getAllShiftInfo(AppData.userID, booking.bookingID)
            .observe(requireActivity()) {
                when (it) {
                    is Response.Loading -> {}
                    is Response.Success -> {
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

    /**
     * Routing failures are only logged, and the previous line stays on the map.
     */
    override fun onRoutingFailure(routeException: RouteException?) {
        Log.e("onRoutingFailure", "" + (routeException?.message))
    }

    override fun onRoutingStart() {
        Log.e("OnRoutingStart", "OnRoutingStart")

    }

    /**
     * Draws the first returned route in blue with its markers, and saves the label text, route
     * info and polyline. On the first route it also stores the total distance for the checkpoints.
     * It ends by calling drawPath on a copy of driverLoc, which now lies on the new line and so
     * takes the trimming branch that redraws it in green.
     */
    override fun onRoutingSuccess(list: ArrayList<Route>, shortestRouteIndex: Int) {
        // Routing answers can arrive after the fragment is detached, and then nothing is drawn.
        if (!isAdded) return
        try {
            val pathPolyLine = list[0].points
            var polyOptions = PolylineOptions()
                .width(5F)
                .color(getColor(R.color.com_facebook_blue))
                .geodesic(true)
            for (c in pathPolyLine) {
                polyOptions = polyOptions.add(c)
            }
            // driverLoc is read with !!; the routing request came from drawPath, which sets it
            // first.
            val driverLatLng = LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
            val location: LatLng = list[0].points.get(0)
            if (map != null) {
                if (driverMarker != null) {
                    val newLocation = Location("")
                    newLocation.latitude = location.latitude
                    newLocation.longitude = location.longitude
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
                if (COLLECTION) {
                    deliveryLocation = LatLng(booking.returnLat, booking.returnLong)
                }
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

            if (line != null) line!!.remove()
            line = map?.addPolyline(polyOptions)
            // The label shows the route distance, then its duration.
            binding.selfPickupTV.text =
                list[0].distanceText + " away | " + list[0].durationText
            // ROUTE_INFO lets drawExistingPath restore the label without routing.
            AppData.put(list[0], "ROUTE_INFO")
            timeSave =
                list[0].durationText
            var deliveryLatLng =
                LatLng(booking.deliveryLat, booking.deliveryLong)
            if (COLLECTION) {
                deliveryLatLng = LatLng(booking.returnLat, booking.returnLong)
            }
            // Distance from the destination to the route's first point, which is where the driver
            // was; distanceFormula splits it into thirds.
            if (firstTimeLoading) {
                val loc1 = Location("locationA")
                loc1.latitude = deliveryLatLng.latitude
                loc1.longitude = deliveryLatLng.longitude
                val loc2 = Location("")
                loc2.latitude = location.latitude
                loc2.longitude = location.longitude
                val distanceInMeters: Double = loc1.distanceTo(loc2).toDouble()
                AppData.put(distanceInMeters, "DISTANCE")
            }
            val builder = LatLngBounds.Builder()
            builder.include(deliveryLatLng)
            builder.include(
                LatLng(driverLoc!!.latitude, driverLoc!!.longitude)
            )
            builder.build()
            // The first route zooms to level 15, and later ones only pan.
            if (firstTimeLoading) {
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(driverLatLng, 15f))
            } else {
                map?.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        driverLatLng
                    )
                )
            }
            val data = polyLineData(polyOptions)
            polyLineData.writeData(requireContext(), data)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                "EXCEPTION: Cannot parse routing response",
                Toast.LENGTH_SHORT
            ).show()
        }
        // A copy of driverLoc, with 0.0 coordinates when it is null; an exception above has been
        // shown as a toast before this runs.
        lastKnownLocation = Location("")
        lastKnownLocation?.latitude = driverLoc?.latitude ?: 0.0
        lastKnownLocation?.longitude = driverLoc?.longitude ?: 0.0
        drawPath(lastKnownLocation!!)
    }

    /**
     * Creates and connects the realtime socket and logs transport errors; connection failures are
     * only logged.
     */
    private fun connectSocket() {
        try {
            IO.Options()
            mSocket = IO.socket("https://realtime.example/")
            mSocket.connect()
            mSocket.io().on("transport") { objects ->
                (objects[0] as Transport).on(
                    Transport.EVENT_ERROR
                ) { errorArgs ->
                    val e = errorArgs[0] as Exception
                    Log.e("Socket", "Transport error $e")
                    e.printStackTrace()
                    e.cause?.printStackTrace()
                }
            }

        } catch (e: Exception) {
            Log.e("Socket", " $e")
        }
    }

    /**
     * Returns the route saved by drawPath or onRoutingSuccess, or an empty list when there is
     * none.
     */
    private fun isPathSavedInDevice(): ArrayList<PolylineOptions> {
        Log.e("Time+1", "" + System.currentTimeMillis())
        return polyLineData.getData(requireContext())
    }

    /**
     * Redraws a saved route. It colours every entry green, centres on the first point at zoom 18
     * and places the car there if no marker exists. It then adds or moves the destination pin,
     * draws the first entry and restores the duration and distance label from ROUTE_INFO.
     */
    private fun drawExistingPath(routeList: ArrayList<PolylineOptions>) {
        Log.e("Time+2", "" + System.currentTimeMillis())
        Log.e("Exisiting Path", "TRUE")

        if (routeList.size > 0) {

            // The first point of the saved route is where the driver was when it was saved, not
            // the destination.
            var destinationPosition = routeList[0].points[0]

            // Set route line color
            for (options in routeList) {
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
                    driverLoc?.let { animateMarker(it, driverMarker) }
                } else {
                    val bitmap: BitmapDescriptor =
                        BitmapDescriptorFactory.fromResource(R.drawable.car_marker)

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
            if (line != null) {
                line?.remove()
            }
            // Only the first saved entry is drawn.
            line = map?.addPolyline(routeList[0])

            val routeInfo: String? = AppData.preferences.getString("ROUTE_INFO", null)
            val route = GsonBuilder().create().fromJson(routeInfo, Route::class.java)
            if (route != null) {
                timeSave = route.durationText
                binding.selfPickupTV.text =
                    route.durationText.toString() + " | " + route.distanceText.toString() + " away"
            }
            Log.e("Time+3", "" + System.currentTimeMillis())
        }
    }


    /**
     * Reloads the booking by AppData.booking's id rather than this.booking. In replacement mode it
     * takes the status and car id from replacement cars that have not started yet, and the last
     * match wins. A started self-pickup rental, an id of 0 or less, or an ended rental then clears
     * data, stops the service and goes home; anything else refills the screen.
     */
    private fun getBookingByBookingID() {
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
                                if (it.car_status_id != Constant.RENTAL_STARTED && it.car_status_id != Constant.REPLACEMENT_RENTALSTART) {
                                    if (it.car_status_id == Constant.CAR_REPLACEMENT_ASSIGNMENT || it.car_status_id == Constant.ON_THE_WAY_REPLACEMENT || it.car_status_id == Constant.ARRIVED_FOR_REPLACEMENT) {
                                        HomeFragment.replacement_car__status = it.car_status_id
                                        HomeFragment.replacement_car_id = it.car_id
                                    }
                                }
                            }

                        }
                        if (booking.bookingID > 0 && booking.status == Constant.RENTAL_STARTED
                            && SELFPICKUPDRIVER
                        ) {
                            AppData.clearBookingData()
                            stopForgroundService()
                            navigateToFragment(R.id.action_nav_booking_to_nav_home)
                        } else if (booking.bookingID > 0 && booking.status != Constant.RENTAL_END)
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

    /**
     * Loads the checklist definitions into checklist, conditionlist and Damagelist, observed on
     * the base activity.
     */
    private fun getchecklist() {
        viewModel.getChecklist()
            .observe((baseActivity), { response ->
                when (response) {
                    is Response.Loading -> showProgressIndicator()
                    is Response.Success -> {

                        hideProgressIndicator()
                        val checklistModel = response.data as Checklistmodel
                        Log.d("TAG", "getchecklist:12" + response.data)
                        checklist = checklistModel.data?.vehicleitem
                        conditionlist = checklistModel.data?.vehicleside
                        Damagelist = checklistModel.data?.damageside
                    }
                    is Response.Error -> {
                        hideProgressIndicator()
                        Helper.showBasicAlert(
                            baseActivity,
                            getString(R.string.alert),
                            response.exception, "0", null
                        )
                    }
                }
            })
    }

    // For out Checklist
    private fun Outchecklistdata(checklist: ArrayList<vehicle_item>) {
        // Opens only for "out" checklists.
        if (GroupChecklist.checklisttype == "out") {
            checklistdailog = Checklist(
                requireActivity(),
                "Email",
                checklist,
                GroupChecklist.checklisttype
            )
            this.let { checklistdailog!!.show(requireActivity().supportFragmentManager, null) }
        }
    }

    /**
     * Entry point for the checklist screens, called through bookingFragment. It keeps the items,
     * signature and remarks. It then opens the collection odometer dialog when the "in" marker 111
     * is set and checklistapi is false, and the rental start dialog otherwise. checklistflag says
     * whether the call comes from the checklist dialog.
     */
    fun senddata(
        checklists: ArrayList<vehicle_item>?,
        bitmap: Bitmap?,
        comments: String,
        checklistflag: Boolean
    ) {
        this.checklist = checklists
        bitmapsave = bitmap
        this.comments = comments
        if (Bookingstatuscode != null && Bookingstatuscode == 111 && ChecklistFragment.checklistapi == false) {
            rentalstartstatus = false
            showOdometerDialogCollection(checklistflag)
        } else {
            showRentalStartDialog(checklists, bitmap, checklistflag)
        }
    }

    /**
     * Second step after a checklist. "in" advances the status with the stored collection odometer
     * and fuel; anything else saves the rental start with the stored request, so updateBooking
     * must be set on that path.
     */
    fun sendStartRental(checklisttype: String) {
        // Helper.setdelay receives 5000 and the activity before the update starts.
        Helper.setdelay(5000, baseActivity)
        if (checklisttype == "in") {
            rentalstartstatus = false
            // odometercollection starts at 0, and collectionfuel.toString() gives "null" when no
            // fuel level has been confirmed.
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

    /**
     * Public refresh hook, also used by onCreateView.
     */
    fun updatebooking() {
        getBookingByBookingID()
    }

    /**
     * Camera animation callbacks from drawPath; nothing runs on finish or cancel.
     */
    override fun onCancel() {}

    override fun onFinish() {}

    /**
     * Cancelled routing requests are ignored.
     */
    override fun onRoutingCancelled() {}
}
