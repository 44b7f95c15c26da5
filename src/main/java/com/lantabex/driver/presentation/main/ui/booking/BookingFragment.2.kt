package com.lantabex.driver.presentation.main.ui.booking

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.R
import com.lantabex.driver.data.MyForegroundService
import com.lantabex.driver.data.Response
import com.lantabex.driver.data.polyLineData
import com.lantabex.driver.domain.BookingAccept
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.presentation.MapsActivity
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.base.BaseView
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.DamageFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Global
import com.lantabex.driver.presentation.utils.Helper
import com.lantabex.driver.presentation.utils.SpaceItemDecoration
import com.lantabex.driver.presentation.utils.checkIsInBound
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.tasks.Task
import com.directions.route.RoutingListener
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.Serializable
import java.text.SimpleDateFormat

class BookingFragment:
    BaseFragment(),
    OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener,
    GoogleMap.CancelableCallback {

    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    private var amountToCollect = 0.0
    private var waitingtime = 0
    private var alert: Dialog? = null
    private var shiftStatusList: ArrayList<ShiftInfo>? = null
    private var vertex = false



    private fun onMapsButtonClick(fragment: BookingFragment, view: View) {
        val intent = Intent(fragment.requireContext(), MapsActivity::class.java)
        intent.putExtra("BOOKING", fragment.booking as Serializable)
        fragment.startActivity(intent)
    }

    private fun onMainActionClick(fragment: BookingFragment, view: View) {
        // The vertex flag blocks repeated taps: only the first tap within three seconds runs an
        // action, which keeps a double tap from sending two status updates or opening two dialogs.
        if (!fragment.vertex) {
            fragment.vertex = true
            if (MARKETPLACE_BOOKING) {
                fragment.acceptBooking()
            } else if (CAR_REPLACEMENT) {
                // For replacements, the branch follows the stored replacement status: 33 asks for
                // the odometer, 34 confirms arrival, and 35 does the check-in checklist or the
                // odometer.
                if (HomeFragment.replacement_car__status == 33) {
                    fragment.showOdometerDialog()
                } else if (HomeFragment.replacement_car__status == 34) {
                    if (fragment.checkDriverLocationDistance()) {
                        val doWork: Runnable = object : Runnable {
                            override fun run() {
                                val currentTime = Helper.getCurrentTime("HH:mm")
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
                    }

                } else if (HomeFragment.replacement_car__status == 35) {
                    if (AppData.checklist_status == 1) {
                        ChecklistFragment.carreplacementstate = true
                        // Bookingstatuscode 111 is set before every navigation to the check-in
                        // ("in") checklist, and never for "out".
                        Bookingstatuscode = 111
                        GroupChecklist.Companion.checklisttype = "in"
                        (fragment as BaseView).navigateToFragment(R.id.groupChecklist)
                    } else {
                        fragment.showOdometerDialog()
                    }
                }
            } else if (fragment.booking.rentalTypeID == 2 && (fragment.booking.status == 11 || fragment.booking.status == 31)) {
                if (fragment.booking.status == 11) {
                    fragment.showShiftDialog(true)
                } else if (SHIFT_STARTED) {
                    fragment.showShiftDialog(true)
                } else if (fragment.booking.paymentTypeID == 2) {
                    fragment.showCashCollectionBeforeRentalEndDialog(fragment.amountToCollect)
                } else {
                    fragment.updateBookingStatus(0.0, 0.0, 0, "")
                }
            } else if (fragment.booking.rentalTypeID == 1 && fragment.booking.status == 11) {
                fragment.calculate_waitingcharges()
                if (AppData.checklist_status == 1) {
                    GroupChecklist.Companion.checklisttype = "out"
                    (fragment as BaseView).navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showRentalStartDialog(null, null, false)
                }
            } else if (SELFPICKUPDRIVER && fragment.booking.status == 3) {
                if (AppData.checklist_status == 1) {
                    GroupChecklist.Companion.checklisttype = "out"
                    (fragment as BaseView).navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showRentalStartDialog(null, null, false)
                }
            } else if (SELFPICKUPDRIVER && fragment.booking.status == 17) {
                if (AppData.checklist_status == 1) {
                    Bookingstatuscode = 111
                    GroupChecklist.Companion.checklisttype = "in"
                    (fragment as BaseView).navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showOdometerDialog()
                }
            } else if (fragment.booking.status == 19) {
                val time = fragment.booking.returnTimeString
                // Only a return time with no "M" (no AM/PM marker) goes into the collection
                // waiting-charge calculation; a 12-hour string shows a toast and skips it, but the
                // checklist or odometer step below still runs.
                val pm = time!!.contains("M")
                if (!pm) {
                    fragment.Collection_calculate_waitingcharges()
                } else {
                    Toast.makeText(fragment.requireContext(), "Date format is not Correct.", Toast.LENGTH_SHORT).show()
                }
                if (AppData.checklist_status == 1) {
                    Bookingstatuscode = 111
                    GroupChecklist.Companion.checklisttype = "in"
                    (fragment as BaseView).navigateToFragment(R.id.groupChecklist)
                } else {
                    fragment.showOdometerDialog()
                }
            } else if (fragment.booking.status == 3) {
                fragment.showOdometerDialog()
            } else if ((fragment.booking.status == 10 || fragment.booking.status == 18) && fragment.checkDriverLocationDistance()) {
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
            val handler = Handler(Looper.getMainLooper())
            // The flag is reset on a timer rather than when the chosen action finishes, so a
            // request slower than three seconds can be started a second time.
            handler.postDelayed({ fragment.vertex = false }, 3000)
        }
    }

    private fun onRejectClick(fragment: BookingFragment, view: View) {
        // In status 31, reject opens the shift dialog with false instead of rejecting the booking.
        if (fragment.booking.status == 31) {
            fragment.showShiftDialog(false)
        } else {
            fragment.rejectBooking()
        }
    }

    private fun onMapClick(fragment: BookingFragment, view: View) {
        fragment.openMap()
    }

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
     * Returns true when the driver is taken to be outside 500 units of checkIsInBound's bound
     * around the delivery coordinates; callers use true to show the "not arrived" confirmation.
     */
    private fun checkDriverLocationDistance(): Boolean {
        var checkArrived = true
        try {
            val deliver_location = Location("DeliveryLocation")
            deliver_location.latitude = booking.deliveryLat
            deliver_location.longitude = booking.deliveryLong
            // The last known location may be null or absent; in that case checkArrived stays true
            // and the caller treats the driver as not yet at the delivery point.
            val locationResult: Task<Location?>? = mFusedLocationProviderClient?.getLastLocation()
            if (locationResult != null) {
                locationResult.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        // The listener runs after this method has already returned, so the value
                        // computed here does not reach the caller; the caller sees the initial
                        // true unless an earlier call's listener has already run and changed it.
                        checkArrived = !checkIsInBound(task.result!!, 500, deliver_location)
                    }
                }
            }
            return checkArrived
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message, e)
        }
        return checkArrived
    }



    private fun clearfeild() {
        try {
            GroupChecklist.itemsmain = ArrayList()
            GroupChecklist.Companion.damagelistitems = ArrayList()
            GroupChecklist.Companion.dailogchecklistshow = false
            DamageFragment.imageTrimBitmap = null
            ChecklistFragment.conditionlistDamage = ArrayList()
        } catch (e: Exception) {
            e.stackTrace
        }
    }


    /**
     * Computes waitingtime for collection bookings from ARRIVAL_TIME_COLLECTION, which the
     * "arrived" confirmations below store in "HH:mm".
     */
    private fun Collection_calculate_waitingcharges() {
        //check if reached on time
        var sourceTime: SimpleDateFormat? = null
        sourceTime = SimpleDateFormat("hh:mm a")
        // The return time is converted to "hh:mm a" and parsed back so that estimatedTIme is
        // always "HH:mm", the same form used to store ARRIVAL_TIME_COLLECTION and read the current
        // time.
        val inputDateSt = sourceTime.parse(Helper.formatTime24HrToAmPm(booking.returnTimeString))
        val time24hrs = SimpleDateFormat("HH:mm")
        val estimatedTIme = time24hrs.format(inputDateSt)
        var driverArrivalTime = AppData.preferences.getString("ARRIVAL_TIME_COLLECTION", "")
        Log.d("currentTime", "driverArrivalTimecollection: $driverArrivalTime")
        Log.d("currentTime", "deliveryTimecollection: $estimatedTIme")
        if (!driverArrivalTime.isNullOrEmpty()) {
            val currentTime = Helper.getCurrentTime("HH:mm")
            Log.d("currentTime", "currentTime : $currentTime updateBookingStatus: ${difftime(driverArrivalTime, estimatedTIme)}")
            val bufferTime = AppData.preferences.getInt("bufferTimeApi", 0)

            // difftime is applied with the arrival time first in both calls. When arrival is at or
            // after the scheduled time (difference >= 0), the waiting minutes become time since
            // arrival minus the lateness. For example, a difference of 10 to the schedule and 25
            // to now gives 15.
            var totalMinDiff = difftime(driverArrivalTime, estimatedTIme)
            val driverArrivalTimediff = difftime(driverArrivalTime, currentTime!!)
            if (totalMinDiff >= 0) {
                totalMinDiff = driverArrivalTimediff - totalMinDiff
            }
            // Minutes within the buffer are free. With totalMinDiff 15 and bufferTimeApi 5,
            // waitingtime is 10; at or below the buffer it is 0. With no stored arrival time,
            // waitingtime keeps its previous value.
            waitingtime =  if (totalMinDiff > bufferTime) { (totalMinDiff - bufferTime) + 0 } else { 0 }
        }
    }

    /**
     * The same calculation as the collection version, but for delivery: it uses deliveryTimeString
     * and the ARRIVAL_TIME preference.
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

    private fun startForgroundService() {
        ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), MyForegroundService::class.java).apply {
            action = "START"
            putExtra("DATA", "lantaBex is sending location updates")
        })
    }

    private fun stopForgroundService() {
        try {
            Log.e("Stop Forground", "Stop Service")
            val isRunning = isServiceRunningInForeground(requireContext(), MyForegroundService::class.java)
            Log.e("Service Status", "Status: $isRunning")
            if (isRunning) {
                // Stopping goes through startForegroundService with a "STOP" action, so the
                // service gets the intent and can shut itself down. This is only sent when the
                // service is already in the foreground.
                ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), MyForegroundService::class.java).apply {
                    action = "STOP"
                })
            }

            // The route cache, distance and point flags are reset even when the service was not
            // running, so the next trip starts with empty tracking data.
            polyLineData.clearData(requireContext())
            AppData.put(0.0, "DISTANCE")
            AppData.preferences.edit().putBoolean("FIRST_POINT", true).apply()
            AppData.preferences.edit().putBoolean("SECOND_POINT", true).apply()
            AppData.preferences.edit().putBoolean("LAST_POINT", true).apply()
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    @Suppress("DEPRECATION")
    private fun isServiceRunningInForeground(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices is deprecated and on newer Android may return only this app's own
        // services, which is enough to check MyForegroundService.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    private fun showShiftDetails() {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)

        val customView = LayoutInflater.from(context).inflate(R.layout.dialog_shift_detail, null)
        customView.findViewById<Button>(R.id.ok_btn).setOnClickListener { v -> dialog.dismiss() }


        val rcv = customView.findViewById<RecyclerView>(R.id.alltipsRV) as RecyclerView
        rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rcv.addItemDecoration(SpaceItemDecoration(0, 0, 0, 2))
        shiftStatusAdapter = ShiftStatusAdapter(requireContext(), shiftStatusList)
        rcv.adapter = shiftStatusAdapter


        dialog.setContentView(customView)
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
        // The background is set after show(), once the window exists, so the full-screen theme's
        // black background becomes transparent.
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun acceptBooking() {
        val bookingAccept = BookingAccept()
        bookingAccept.bookingID = booking.bookingID
        bookingAccept.userID = AppData.userID
        // The observer is bound to the activity lifecycle, so it stays alive after this fragment's
        // view is gone while the activity lives, and each call adds another observer.
        viewModel.acceptBooking(bookingAccept).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val acceptBooking = it.data as BookingAccept
                    // status is compared to true, so both null and false go to the info alert.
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


    companion object {
        /**
         * These flags live in the companion object, so they are shared by every BookingFragment
         * instance and stay set until something resets them.
         */
        private var Bookingstatuscode: Int? = null
        var CAR_REPLACEMENT = false
        var MARKETPLACE_BOOKING = false
        var SHIFT_STARTED = false
        var SELFPICKUPDRIVER = false



    }

}
