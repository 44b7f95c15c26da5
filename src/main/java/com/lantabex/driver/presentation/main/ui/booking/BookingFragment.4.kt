package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.birjuvachhani.locus.Locus
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.BookingStatus
import com.lantabex.driver.domain.WaitingChargesResponse
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Screen for one booking: shows its status history, picks the main and secondary button labels
 * from the booking or replacement status, and draws the route on the map.
 */
class BookingFragment : BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {

    /**
     * These flags and rates live in the companion, so they are shared by every instance and
     * outlive the fragment until something else resets them.
     */
    companion object {
        var MARKETPLACE_BOOKING = false
        var SELFPICKUPDRIVER = false
        var SHIFT_STARTED = false
        var bufferTimeApi = 0
        var waitingcharges :Int? =null
    }

    private var alert: Dialog? = null

    var map:GoogleMap?=null

    private var bookingStatusList: ArrayList<BookingStatus> = ArrayList()




    /**
     * Rebuilds the status list from scratch on every call, so calling it again after a status
     * change does not stack old entries.
     */
    private fun fillBookingDetails(booking: Booking) {
        // The booking ID is stored as a string under "ROOM_ID" before any view is touched, so it
        // is saved even for statuses that change no buttons.
        AppData.preferences.edit().putString("ROOM_ID", booking.bookingID.toString()).apply()
        binding.bookingIDTV.text = "Booking ID: ${booking.bookingID}"
        if (booking.paymentTypeID==2&&booking.status>10){
            binding.addCashBtn.visibility = View.GONE
        }else{

            binding.addCashBtn.visibility = View.GONE
        }
        // A marketplace booking at status 1 hides the vendor contact; INVISIBLE keeps its space in
        // the layout.
        if (booking.status == 1&&MARKETPLACE_BOOKING) {
            binding.contactVendor.visibility = View.INVISIBLE
        } else {
            binding.contactVendor.visibility = View.VISIBLE
        }
        val del = Helper.dateFormatter(booking.deliveryDateString,"dd/MM/yyyy","dd MMM yy")
        val   ret = Helper.dateFormatter(booking.returnDateString,"dd/MM/yyyy","dd MMM yy")
        bookingStatusList= ArrayList()
        // The menu icon and its padding are reset first, because statuses 3 and 17 swap in a back
        // arrow with smaller padding and a reused view would keep it.
        binding.navMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu))
        binding.navMenu.setPadding(20, 20, 20, 20)
        // A null replacement list gives null == 0, which is false, so such bookings take the
        // replacement branch below.
        if (booking.replacement_cars?.size==0){

        when (booking.status) {
            3 ->{
                binding.acceptBtn.text = "On the way"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(0, "Driver and Car Assigned", true))
                binding.navMenu.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_back_arrow))
                binding.navMenu.setPadding(2, 2, 2, 2)
                    // A self pickup driver at status 3 skips the "On the way" step and goes
                    // straight to the rent out process.
                    if (SELFPICKUPDRIVER) {
                    binding.acceptBtn.text = "Start Rent Out Process"
                    binding.rejectBtn.visibility = View.GONE
                }
                }
            10 -> {
                binding.acceptBtn.text = "Arrived"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "Car on the way", true))
            }
            11 -> {
                binding.acceptBtn.text = "Start Rent Out Process"
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(2, "Driver Arrived", true))

            }
            13 -> {
                binding.acceptBtn.text = "Arrived (Dispatch Center)"
                binding.rejectBtn.visibility = View.GONE

            }
           // Status 31 clears the map, stops the foreground service and wipes the saved booking
           // data before setting the buttons.
           31 -> {
                map?.clear()
                stopForgroundService()
                AppData.clearBookingData()
                binding.acceptBtn.text = "End Rental"
                // The shift button shows only for rentals longer than one day. Its label follows
                // SHIFT_STARTED: "Shift End" when set, "Shift Start" when not.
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
            17 -> {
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
            18 -> {
                binding.acceptBtn.text = "Arrived (Collection)"
                AppData.cardetailAvailableOnBooking = true
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "On the way for car collection", true))
            }
            19 -> {
                binding.acceptBtn.text = "Start Rental End Process"
                AppData.cardetailAvailableOnBooking = true
                binding.rejectBtn.visibility = View.GONE
                bookingStatusList.add(BookingStatus(1, "Arrived at collection location", true))
            }
            20 -> {
                binding.acceptBtn.text = "On the way (Dispatch Center)"
                binding.rejectBtn.visibility = View.GONE

            }
        }

        // Runs after the status switch, so a marketplace booking always shows Accept and Reject,
        // overriding whatever labels and visibility the switch set.
        if (MARKETPLACE_BOOKING){
            binding.acceptBtn.text = "Accept"
            binding.rejectBtn.text = "Reject"

            binding.acceptBtn.visibility = View.VISIBLE
            binding.rejectBtn.visibility = View.VISIBLE
            bookingStatusList.add(BookingStatus(0, "New Booking", true))

        }
            // Status 31 adds two rows: rental start (marked done) and rental end (not done), using
            // dates turned from dd/MM/yyyy into dd MMM yy, e.g. 05/03/2024 becomes 05 Mar 24.
            if (booking.status == 31) {
                bookingStatusList.add(BookingStatus(3, "Rental started on $del at ${Helper.formatTime24HrToAmPm(booking.deliveryTimeString)}", true))
                bookingStatusList.add(BookingStatus(4, "Rental will end on $ret at ${Helper.formatTime24HrToAmPm(booking.returnTimeString)}", false))
            }
        }else{
            // The replacement branch reads its status from HomeFragment, not from the booking, and
            // adds no rows to the status list.
            when (HomeFragment.replacement_car__status) {
                33 ->{
                    binding.acceptBtn.text = "On the way replacement"
                    binding.rejectBtn.visibility = View.GONE
                }
                34 -> {
                    binding.acceptBtn.text = "Arrived for replacement "
                    binding.rejectBtn.visibility = View.GONE
                }
                35 -> {
                    binding.acceptBtn.text = "Start Replacement Process"
                    binding.rejectBtn.visibility = View.GONE
                }
                36 -> {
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
     * Loads the waiting rate and buffer time for delivery or collection, then saves them to
     * preferences so later readers can use them. Missing fields are stored as 0.
     */
    private fun getWaitingCharges(rentalTypeID: Int, cityID: Int,isDeliver: Boolean) {

        // Observes with the activity as owner, so the observer stays active after this fragment's
        // view is gone.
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
                    // Non-null here, because both branches above assign a value with a 0 fallback.
                    AppData.preferences.edit().putInt("waitingcharges",waitingcharges!!).apply()
                }
                is Response.Error -> {
                    Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)

                }
            }
        }
    }


    override fun onMapReady(googleMap: GoogleMap) {
            this.map = googleMap

        // For any status but 31, a path saved on the device is redrawn instead of fetching a fresh
        // route. An empty saved list falls back to the current location.
        if (booking.status!=31){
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

    private fun getCurrentLocationAndDrawPath() {
        // If the location comes back null, nothing is drawn and the camera does not move. Errors
        // are only logged.
        Locus.getCurrentLocation(requireContext()) {
            it.location?.let { location ->
                currentLocation = location
                Log.e("Current loc", "${location.latitude},${location.longitude}")
                val lng = LatLng(location.latitude, location.longitude)
                // Zoom 18 is close to street level, so the camera centres tightly on the driver
                // before the route is drawn.
                map?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 18f))
                drawPath(location)
            }
            it.error?.let { error ->
                Log.e("Current loc", "err: ${error.message} ${error.localizedMessage}")
            }
        }
    }
}
