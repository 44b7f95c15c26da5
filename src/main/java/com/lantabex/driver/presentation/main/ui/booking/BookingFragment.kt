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

// Booking screen fragment. It sets up the map, the location receiver, the buttons
// and the arguments the screen was opened with.
class BookingFragment : BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {
    var locationPermissionGranted = false
    lateinit var booking: Booking
    private val viewModel: BookingViewModel by inject()
    var bookingStatusList = ArrayList<BookingStatus>()
    var shiftStatusList = ArrayList<ShiftInfo>()
    lateinit var bookingStatusAdapter: BookingStatusAdapter
    lateinit var shiftStatusAdapter: ShiftStatusAdapter
    val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 999
    var driverMarker: Marker? = null
    var deliveryLocationMarker: Marker? = null
    var map: GoogleMap? = null
    var firstTimeLoading = false
    var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    lateinit var alertDialoge: Dialog
    var currentLocation: Location? = null
    private var mSocket: Socket? = null
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    var bitmapsave: Bitmap? = null
    var timeSave: String = ""
    var odometercollection: Long? = 0
    var collectionfuel: String? = ""
    var datesave: String? = ""
    var checklistdailog: Checklist? = null
    var conditionlist: ArrayList<vehicle_side>? = ArrayList()
    var Damagelist: ArrayList<Vehicle_damage>? = ArrayList()
    private var fuelLevel: Array<String> =
        arrayOf("0/8", "1/8", "2/8", "3/8", "4/8", "5/8", "6/8", "7/8", "8/8")
    var checklist: ArrayList<vehicle_item>? = ArrayList()
    var comments: String = ""
    var amountToCollect = 0.0
    private var vertex = false
    var driverLoc: Location? = null
    var alertview: Dialog? = null
    private var alert: Dialog? = null
    var waitingtime: Int = 0

    private var _binding: FragmentBookingBinding? = null
    /**
     * Throws once _binding is null, which is its value before onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!


    companion object {
        private var bufferTimeApi: Int = 0
        private var waitingcharges: Int? = 0
        private var odometervalue: Long? = 0
        private var faultValue: Int = 0
        private var rentalstartstatus: Boolean = false
        private var changeReturnTime: String = ""
        private var changeReturnDate: String = ""
        private var doAddExtraDays = 1
        private var carconditionbookinfstatus: Boolean = false
        var COLLECTION = false
        var SHIFT_STARTED = false
        var MARKETPLACE_BOOKING = false
        var CAR_REPLACEMENT = false
        var SELFPICKUPDRIVER = false
        var Bookingstatuscode: Int? = 0
        private var sendchecklistdata = SendModel()
        private var oldcarid: Int? = 0
        lateinit var bookingFragment: BookingFragment
    }

    /**
     * One receiver handles both "location" and "pushNotification" broadcasts. A TIP extra set to
     * true navigates to tips; any other intent is treated as a location update.
     */
    private val pushNotificationBroadCastReciver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getBooleanExtra("TIP", false)) {
                navigateToFragment(R.id.action_nav_booking_to_nav_tips)
            } else {
                // When the intent has no "location" extra this is null, and neither the path nor
                // currentLocation changes.
                val location = intent.getParcelableExtra<Location>("location")
                Log.e("NewLocation", "${location?.latitude},${location?.longitude}")
                // booking is lateinit and only set in onViewCreated, so a broadcast arriving
                // before that throws here.
                Log.e("NewLocation", "Booking ${booking.deliveryLat},${booking.deliveryLong}")
                if (location != null) {
                    // drawPath runs before currentLocation is replaced, so during the call
                    // currentLocation still holds the previous fix.
                    drawPath(location)
                    currentLocation = location
                }
            }
        }
    }

    private var onUpdateChat: Emitter.Listener = Emitter.Listener { }

    var updateBooking: UpdateBooking? = null


    private var lastKnownLocation: Location? = null
    private var line: Polyline? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // These flags live on other classes and stay set between screens, so they are reset every
        // time the view is created.
        GroupChecklist.dailogchecklistshow = false
        ChecklistFragment.carreplacementstate = false
        val intentFilter = IntentFilter()
        intentFilter.addAction("location")
        intentFilter.addAction("pushNotification")
        // The receiver is registered on every onCreateView but unregistered only in onDestroy.
        mLocalBroadcastManager.registerReceiver(pushNotificationBroadCastReciver, intentFilter)
        ChecklistFragment.cardamagestatus = false

        _binding = FragmentBookingBinding.inflate(inflater, container, false)
        // carconditionbookinfstatus is cleared before updatebooking() runs, so the refresh happens
        // once per time the flag is set.
        if (carconditionbookinfstatus == true){
            carconditionbookinfstatus = false
            updatebooking()
        }
        // The companion keeps a reference to the newest instance, so it can still point at this
        // fragment after its view has been destroyed.
        bookingFragment = this
        return binding.root
    }

    override fun onDestroy() {
        // Any exception from unregistering, for example when the receiver was never registered, is
        // swallowed so that super.onDestroy() still runs.
        try {
            mLocalBroadcastManager.unregisterReceiver(pushNotificationBroadCastReciver)
        } catch (_: Exception) {

        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clearfeild()

        binding.navMenu.setOnClickListener {
            // vertex blocks repeat taps on the menu button for 3000 ms after the first one is
            // handled.
            if (!vertex) {
                vertex = true
                // Bookings with status 3 or 17 go back to home instead of opening the drawer.
                if (this.booking.status == 3 || this.booking.status == 17) {
                    navigateToFragment(R.id.action_nav_booking_to_nav_home)
                } else openDrawer()
                Handler(Looper.getMainLooper()).postDelayed({ vertex = false }, 3000)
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

        binding.fullScreenView.setOnClickListener {}

        binding.acceptBtn.setOnClickListener {}

        binding.rejectBtn.setOnClickListener {}

        binding.bookingStatusRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.bookingStatusRV.addItemDecoration(SpaceItemDecoration(0,0,0,0))

        // Each flag falls back to false when there are no arguments. The flags are companion
        // fields, so they keep these values after the fragment is gone.
        MARKETPLACE_BOOKING = arguments?.getBoolean("marketplace") ?: false
        CAR_REPLACEMENT = arguments?.getBoolean("replacement") ?: false
        SELFPICKUPDRIVER = arguments?.getBoolean("SelfPickup") ?: false


            // booking is only assigned when a "booking" argument is present. Without it, the reads
            // of booking.status further down throw.
            arguments?.getSerializable("booking")?.let {
                this.booking = it as Booking
                // Status 31 also loads the last shift before the booking details are filled.
                if (this.booking.status == 31) {
                    getLastShift()
                }
                fillBookingDetails(it)
                startForgroundService()
            }



        getAmountToCollect_2()

        // COLLECTION is true only for statuses 17, 20, 4, 19 and 18.
        COLLECTION = listOf(
            17,
            20,
            4,
            19,
            18
        ).contains(booking.status)


        // The collection flag on AppData is set to true no matter what COLLECTION worked out to.
        AppData.booking.setIS_COLLECTION(true)

        // Configure Listeners
        val supportMapFragment =
            childFragmentManager.findFragmentById(R.id.mapView2) as SupportMapFragment?
        supportMapFragment!!.getMapAsync(this)

        binding.navigateBtn.setOnClickListener {}

        binding.contactVendor.setOnClickListener {}

        // The location client is created last, so it is still null while the listeners above are
        // being set up.
        mFusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
    }

}
