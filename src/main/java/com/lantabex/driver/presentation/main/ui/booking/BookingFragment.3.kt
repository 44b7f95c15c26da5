package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.MyForegroundService
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.BookingAccept
import com.lantabex.driver.domain.BookingDriverStatus
import com.lantabex.driver.domain.BookingResponse
import com.lantabex.driver.domain.BookingStatus
import com.lantabex.driver.domain.BookingStatusCode
import com.lantabex.driver.domain.CallResponse
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

public class BookingFragment : BaseFragment(),
    OnMapReadyCallback, DatePickerDialog.OnDateSetListener, RoutingListener,
    GoogleMap.CancelableCallback {

    private var alert: Dialog? = null
    lateinit var alertDialoge: Dialog
    private var waitingtime = 0
    private var bookingStatusList: ArrayList<BookingStatus>? = null
    lateinit var booking: Booking
    private var currentLocation: Location? = null
    private var bitmapsave: Bitmap? = null
    private var checklist: java.util.ArrayList<vehicle_item>? = null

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
                    val accept: CallResponse = it.data as CallResponse
                    // The status text is matched case-insensitively on "success". Any other text
                    // is shown to the user, and the flow still goes home once the alert is closed.
                    if (accept.status.contains("success", true)) {
                        stopForgroundService()
                        navigateToFragment(action = R.id.action_nav_booking_to_nav_home)
                    } else {
                        val runnable: Runnable = Runnable {
                            stopForgroundService()
                            navigateToFragment(action = R.id.action_nav_booking_to_nav_home)
                        }
                        Helper.showBasicAlert(requireContext(), "Info", accept.status, "2", runnable)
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

    private fun setBookingStatusAdapter() {
        bookingStatusAdapter = BookingStatusAdapter(requireContext(), bookingStatusList)
        binding.bookingStatusRV.adapter = bookingStatusAdapter
    }

    private fun rejectBooking() {
       rejectBookingAPI()
    }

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
        if (CAR_REPLACEMENT) {
            bookingStatusRequest.carID = HomeFragment.replacement_car_id
        } else {
            // The original car id is kept in preferences under "OLDCARID" so a later replacement
            // flow can recover it. The !! throws if assignedCarID is null.
            oldcarid = booking.assignedCarID
            val editor: SharedPreferences.Editor = AppData.preferences.edit()
            editor.putInt("OLDCARID", oldcarid!!).apply()
            bookingStatusRequest.carID = booking.assignedCarID
        }

        bookingStatusRequest.vendorID = booking.vendorID
        bookingStatusRequest.odomoter = odomoter
        bookingStatusRequest.fuelLevel = fuelLevel
        val currentDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
        val currentTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())
        Log.e("Date & Time", "$currentDate $currentTime")
        bookingStatusRequest.action_Date_String = currentDate
        bookingStatusRequest.action_Time_String = currentTime
        bookingStatusRequest.latitude =
            (if (currentLocation != null) currentLocation!!.latitude else null).toString()
        bookingStatusRequest.longitude =
            (if (currentLocation != null) currentLocation!!.longitude else null).toString()
        // Built from the same nullable parts, so without a location this becomes "null,null"; with
        // one it reads like "25.2,55.3".
        bookingStatusRequest.latLng =
            "" + (if (currentLocation != null) currentLocation!!.latitude else null) + "," + (if (currentLocation != null) currentLocation!!.longitude else null)
        val getwaitingCharges: Int = AppData.preferences.getInt("waitingcharges", 0)
        requestParam.driverStatus=bookingStatusRequest
        requestParam.waiting_minutes=waitingtime
        requestParam.charge_rate=getwaitingCharges
        Log.d("requestParam", "updateBookingStatus: $requestParam")
        // Cash-collection fields are attached only when the amount exceeds 1; a null amount counts
        // as 0.0 and skips this block, as does an amount of exactly 1.
        if ((amount ?: 0.0) > 1) {
            requestParam.date =
                SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time)
            requestParam.source = "ANDROID"
            requestParam.comments = "cash collected by driver"
            requestParam.booking_amount = paybleAmount
        }


        // Maps the booking's current status to the next one: 3→10→11→31→9 for the normal flow,
        // 20→13→14, 17→18→19→9. A status not listed leaves Bookingstatuscode at whatever an
        // earlier call set, and requestParam.statusCode unset.
        when (booking.status) {
            3 -> {
                Bookingstatuscode = 10
                requestParam.statusCode = 10
                // Moving to "on the way" (10) starts the foreground service with action
                // "ON-THE-WAY".
                val startservice = Intent(requireContext(), MyForegroundService::class.java)
                startservice.action = "ON-THE-WAY"
                ContextCompat.startForegroundService(requireContext(), startservice)
                AppData.notifyCustomer = true
            }
            10 -> {
                // On arrival (10→11) the arrival time is stored as "HH:mm" under "ARRIVAL_TIME",
                // for use in later waiting-time calculations.
                getWaitingCharges(AppData.booking.rentalTypeID, AppData.booking.cityID, true)
                val currentTime = Helper.getCurrentTime("HH:mm")
                AppData.preferences.edit().putString("ARRIVAL_TIME", currentTime)
                    .apply()
                Log.d("currentTime", "updateBookingStatus: "+currentTime)

                Bookingstatuscode = 11
                requestParam.statusCode = 11
                AppData.notifyCustomer = true
            }
            11 -> {
                Bookingstatuscode = 31
                requestParam.statusCode = 31
            }
            31 -> {
                // During a car replacement the booking status sent stays 31, while the driver and
                // car status step 33→34→35→36→37 from the replacement car's current status. Any
                // other replacement status leaves Bookingstatuscode unchanged.
                if (CAR_REPLACEMENT) {
                    requestParam.statusCode = 31
                    if (HomeFragment.replacement_car__status == 33) {
                        Bookingstatuscode = 34
                    } else if (HomeFragment.replacement_car__status == 34) {
                        Bookingstatuscode = 35
                    } else if (HomeFragment.replacement_car__status == 35) {
                        Bookingstatuscode = 36
                        ChecklistFragment.carreplacementstate = true
                    } else if (HomeFragment.replacement_car__status == 36) {
                        Bookingstatuscode = 37
                        ChecklistFragment.carreplacementstate = true
                    }
                } else {
                    Bookingstatuscode = 9
                    AppData.notifyCustomer = true
                    requestParam.statusCode = 9
                }
            }
            18 -> {
                getWaitingCharges(AppData.booking.rentalTypeID, AppData.booking.cityID, false)
                Bookingstatuscode = 19
                requestParam.statusCode = 19
            }
            13 -> {
                Bookingstatuscode = 14
                requestParam.statusCode = 14
            }
            17 -> {
                Bookingstatuscode = 18
                AppData.cardetailAvailableOnBooking = true
                requestParam.statusCode = 18
            }
            19 -> {
                AppData.cardetailAvailableOnBooking = true
                Bookingstatuscode = 9
                requestParam.statusCode = 9
            }
            20 -> {
                Bookingstatuscode = 13
                AppData.notifyCustomer = true
                requestParam.statusCode = 13
            }
        }
        bookingStatusRequest.driverStatus = Bookingstatuscode
        bookingStatusRequest.carStatus = Bookingstatuscode
        // At step 36 the driver status is 36 but the car itself is reported as 31.
        if (Bookingstatuscode == 36) {
            bookingStatusRequest.carStatus = 31
        }
        // Copied after the when block, so the booking status matches requestParam.statusCode for
        // every case above; the self-pickup block below overrides both.
        bookingStatusRequest.bookingStatus = requestParam.statusCode

        // Sets carID again after the status logic; the assignment in the earlier CAR_REPLACEMENT
        // branch is overwritten by this one.
        if (CAR_REPLACEMENT) {
            bookingStatusRequest.oldCarID = booking.assignedCarID
            bookingStatusRequest.carID = HomeFragment.replacement_car_id
        } else {
            bookingStatusRequest.carID = booking.assignedCarID
        }
        // A self-pickup driver jumps straight from 3 to 31 and from 17 to 9, with driver status 16
        // in both cases. This replaces the intermediate states chosen above.
        if (SELFPICKUPDRIVER) {
            if (booking.status == 3) {
                requestParam.statusCode = 31
                bookingStatusRequest.driverStatus = 16
                bookingStatusRequest.carStatus = 31
                bookingStatusRequest.bookingStatus = 31
            } else if (booking.status == 17) {
                requestParam.statusCode = 9
                bookingStatusRequest.driverStatus = 16
                bookingStatusRequest.carStatus = 9
                bookingStatusRequest.bookingStatus = 9
            }
        }
        Log.d("updateBookingStatus", "Booking Status: $bookingStatusRequest")
        viewModel.updateBookingStatus(requestParam).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val accept: BookingResponse =
                        it.data as BookingResponse
                    Log.d("TAG", "updateBookingStatus: $accept")
                    // Runs when the user closes the result alert, on both success and failure, so
                    // the booking is always reloaded afterwards.
                    val runnable=Runnable {
                        if (AppData.checklist_status == 1) {
                            // When checklist_status is 1 and the target status is 31, 9 or 36, the
                            // checklist screen is popped before the booking is reloaded. The one
                            // exception is the odometer rejection for 31 or 36, which reopens the
                            // rental-start dialog with the saved checklist and bitmap instead.
                            if (requestParam.statusCode == 31 || requestParam.statusCode == 9 || requestParam.statusCode == 36) {
                                if (accept.message == "Odometer is not valid") {
                                    if (requestParam.statusCode == 9) {
                                        rentalstartstatus = false
                                        getBookingByBookingID()
                                    } else {
                                        showRentalStartDialog(checklist, bitmapsave, false)
                                    }
                                } else {
                                    if (requestParam.statusCode == 9) {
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
                    if (accept.status){
                        // alertDialoge is lateinit, so it is checked with isInitialized before
                        // dismissing; reading it uninitialized would throw.
                        if (this::alertDialoge.isInitialized && alertDialoge.isShowing){
                            alertDialoge.dismiss()
                        }
                        Helper.showBasicAlert(baseActivity as Context, "Success", ""+accept.message, "1",runnable)
                    }
                    else {
                        rentalstartstatus = false
                        Helper.showBasicAlert(requireContext(), "Info", "" + accept.message, "2",runnable)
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
     * Returns only the minutes part of endTime minus startTime, both in "HH:mm". For example,
     * "10:15" to "11:40" gives 25, not 85. If either string fails to parse, it returns 0.
     */
    private fun difftime(startTime: String, endTime: String): Int {

        val sdf = SimpleDateFormat("HH:mm")
        var Total_Minutes = 0
        try {
            val d1 = sdf.parse(startTime)
            val d2 = sdf.parse(endTime)
            var different: Long = d2.time - d1.time
            val daysInMilli: Long = 86400000
            // Strips whole days from the difference, which cannot exceed a day for two "HH:mm"
            // times parsed on the same epoch date.
            different -= (different / daysInMilli).toInt() * 86400000
            // The divisor is a day in milliseconds, not an hour, so after the step above this
            // always yields 0. Total_Minutes therefore becomes the whole difference in minutes,
            // which can be negative when endTime is earlier than startTime.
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

    private fun checkBooking() {
        // For a booking in status 31, the last shift is fetched in addition to refreshing the
        // booking.
        if (booking.status == 31) {
            getLastShift()
        }
        viewModel.getBooking(userID = AppData.userID).observe(requireActivity()) {
            when (it) {
                is Response.Loading -> showProgressIndicator()
                is Response.Success -> {
                    hideProgressIndicator()
                    val booking: Booking = it.data as Booking
                    // A non-positive bookingID or status 9 means there is no active booking to
                    // continue. The foreground service is stopped and the flow goes to feedback.
                    if (booking.bookingID <= 0 || booking.status == 9) {
                        stopForgroundService()
                        navigateToFragment(action = R.id.action_nav_booking_to_nav_feedback)
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable("key", booking as Serializable)
                        Log.e("Booking", "" + booking.bookingID)
                        MARKETPLACE_BOOKING = false
                        // The server copy replaces the field, so later status transitions use the
                        // refreshed status.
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
     * Kept in the companion object, so these flags outlive any one fragment instance and are
     * shared across instances. A value set in one booking flow persists until it is reassigned.
     */
    companion object {
        private var CAR_REPLACEMENT = false
        private var MARKETPLACE_BOOKING = false
        private var SELFPICKUPDRIVER = false
        private var faultValue = 0
        private var rentalstartstatus = false
        private var Bookingstatuscode: Int? = null
        private var changeReturnDate: String? = null
        private var changeReturnTime: String? = null
        private var oldcarid: Int? = null
    }
}
