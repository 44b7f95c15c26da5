package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Global
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class BookingFragment : BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {
    companion object {
        /**
         * Held in the companion object, so the started state is shared by every instance of this
         * fragment for the life of the process, not per screen.
         */
        private var SHIFT_STARTED = false
        var odometervalue: Long? = null

    }

    private var alert : Dialog?= null
    private var alertview : Dialog?= null

    private var bitmapsave: Bitmap? = null

    lateinit var booking: Booking
    private var updateBooking: UpdateBooking? = null
    private var vertex = false
    private var odometercollection: Long? = null
    private var collectionfuel: String? = null

    private lateinit var fuelLevel: Array<String>

    private var checklist: kotlin.collections.ArrayList<com.lantabex.driver.presentation.cardetail.vehicle_item>? = null






    private fun showShiftDialog(updateBookingStatus: Boolean) {
        // Only one shift dialog is kept in alert; an open one is dismissed before it is replaced
        // so it is not left on screen with no reference.
        if (alert != null && alert?.isShowing == true) alert?.dismiss()

        alert = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alert?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert?.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_shift, null)

        val shiftTitle = view.findViewById<TextView>(R.id.shiftTitleTV)
        val dateTV = view.findViewById<TextView>(R.id.dateET)
        val timeTV = view.findViewById<TextView>(R.id.TimeET)

        val fuelLevel = view.findViewById<Spinner>(R.id.fuelLevelSpinner)
        val odometerET = view.findViewById<TextView>(R.id.et_odometer)
        val cashET = view.findViewById<TextView>(R.id.cashET)
        val cashCollectView = view.findViewById<LinearLayout>(R.id.cashCollectView)

        fuelLevel.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,

            this.fuelLevel
        )

        val timeFormat = SimpleDateFormat("HH:mm")  //If you need time just put specific format for time like 'HH:mm:ss'
        val calTime = Calendar.getInstance()
        println(timeFormat.format(calTime.time))

        val date = SimpleDateFormat("dd/MM/yyyy")
        val dateCal = Calendar.getInstance()
        println(date.format(dateCal.time))

        var date1 = date.format(dateCal.time)
        var time2 = timeFormat.format(calTime.time)

        dateTV.text = date1
        timeTV.text = time2

        // monthOfYear is zero based, so 1 is added; days and months below 10 get a leading zero,
        // giving for example 5 March 2024 as "05/03/2024", the same dd/MM/yyyy form used for the
        // initial value.
        val datePickerDialog = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var dateString = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            var month = monthOfYear + 1
            var monthString = if (month < 10) "0$month" else "$month"
            date1 = "$dateString/$monthString/$year"
            dateTV.text = date1
        }

        // Pads hour and minute to two digits, so 9:05 becomes "09:05", the same HH:mm form used
        // for the initial value.
        val timePickerDialog = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, _ ->

            var hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            var min = if (minute < 10) "0$minute" else "$minute"
            time2 = "$hour:$min"

            timeTV.text = time2
        }

        dateTV.setOnClickListener {
            val datepickerdialog = Calendar.getInstance()
            val datepicker = DatePickerDialog.newInstance(
                datePickerDialog,
                datepickerdialog.get(Calendar.YEAR),
                datepickerdialog.get(Calendar.MONTH),
                datepickerdialog.get(Calendar.DAY_OF_MONTH)
            )
            // Dates before today cannot be picked.
            datepicker.minDate = Calendar.getInstance()
            datepicker.show(parentFragmentManager, "Datepickerdialog")
        }
        timeTV.setOnClickListener {

            val datepickerdialog = Calendar.getInstance()
            val timepickerdialog = TimePickerDialog.newInstance(
                timePickerDialog,
                datepickerdialog.get(Calendar.HOUR_OF_DAY),
                datepickerdialog.get(Calendar.MINUTE),
                false
            )
            // The earliest selectable time is the current time, whatever date is chosen, so a
            // later date still cannot take an earlier hour.
            timepickerdialog.setMinTime(
                datepickerdialog.get(
                    Calendar.HOUR_OF_DAY
                ), datepickerdialog.get(Calendar.MINUTE), datepickerdialog.get(Calendar.SECOND)
            )
            timepickerdialog.show(parentFragmentManager, "Timepickerdialog")
        }

        cashCollectView.visibility = View.GONE

        if (!SHIFT_STARTED) {
            shiftTitle.text = "Shift Start Information"
        } else {
            shiftTitle.text = "Shift End Information"
        }


        // The vertex flag ignores further OK taps for 3 seconds after one is accepted, so a quick
        // double tap cannot submit the same shift twice; it is shared with the rental dialog, so a
        // tap in either blocks both.
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!vertex) {
                vertex = true
                val info = ShiftInfo()
                info.booking_id = booking.bookingID
                info.driver_id = AppData.userID
                info.fuel_level = fuelLevel.selectedItem as String


                info.car_odometer = odometerET.text.toString()
                // A blank odometer is sent as "0" rather than rejected; the rental dialog instead
                // blocks submission until a value is entered.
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

                // shift_type is 1 for a shift start and 2 for a shift end, matching the title
                // chosen from SHIFT_STARTED.
                if (!SHIFT_STARTED) info.shift_type = 1 else info.shift_type = 2


                saveShiftInfo(info, updateBookingStatus)
                Handler(Looper.getMainLooper()).postDelayed({
                    vertex = false
                }, 3000)
            }
        }

        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alert?.dismiss()
        }

        alert?.setContentView(view)
        alert?.show()
        // The background is set after show so the dialog's own rounded layout is what appears
        // rather than the window's default frame.
        alert?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun showRentalStartDialog(
        checklist: ArrayList<vehicle_item>,
        bitmap: Bitmap?,
        dailogchecklistshow: Boolean
    ) {

        val alert = Dialog(requireActivity(), R.style.Dialog_Ninty_Percent)
        alert.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_start_shift, null)

        val shiftTitle = view.findViewById<TextView>(R.id.shiftTitleTV)
        val dateTV = view.findViewById<TextView>(R.id.dateET)
        val timeTV = view.findViewById<TextView>(R.id.TimeET)

        val fuelLevel = view.findViewById<Spinner>(R.id.fuelLevelSpinner)
        val odometerET = view.findViewById<TextView>(R.id.et_odometer)
        val cashET = view.findViewById<TextView>(R.id.cashET)
        val cashCollectView = view.findViewById<LinearLayout>(R.id.cashCollectView)

        val fuel = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,

            this.fuelLevel
        )

        fuelLevel.adapter = fuel

        // Restores the fuel level stored on the last confirmed submit; if that value is not in the
        // adapter, getPosition returns -1.
        if (collectionfuel != null)
            fuelLevel.setSelection(fuel.getPosition(collectionfuel))


        val timeFormat = SimpleDateFormat("HH:mm")  //If you need time just put specific format for time like 'HH:mm:ss'
        val calTime = Calendar.getInstance()
        println(timeFormat.format(calTime.time))

        val datee = SimpleDateFormat("dd/MM/yyyy")
        val dateCal = Calendar.getInstance()
        println(datee.format(dateCal.time))

        // The dialog starts from the booking's delivery date and time instead of the current
        // moment.
        var date1 = booking.deliveryDateString
        var time2 = booking.deliveryTimeString

        dateTV.text = date1
        timeTV.text = time2

        val datePickerDialog = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var dateString = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            var month = monthOfYear + 1
            var monthString = if (month < 10) "0$month" else "$month"
            date1 = "$dateString/$monthString/$year"
            dateTV.text = date1
        }

        val timePickerDialog = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute, _ ->

            var hour = if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay"
            var min = if (minute < 10) "0$minute" else "$minute"
            time2 = "$hour:$min"

            timeTV.text = time2
        }

        dateTV.setOnClickListener {
            val datepickerdialog = Calendar.getInstance()
            val datepicker = DatePickerDialog.newInstance(
                datePickerDialog,
                datepickerdialog.get(Calendar.YEAR),
                datepickerdialog.get(Calendar.MONTH),
                datepickerdialog.get(Calendar.DAY_OF_MONTH)
            )
            datepicker.minDate = Calendar.getInstance()
            datepicker.show(parentFragmentManager, "Datepickerdialog")
        }
        timeTV.setOnClickListener {

            val datepickerdialog = Calendar.getInstance()
            val timepickerdialog = TimePickerDialog.newInstance(
                timePickerDialog,
                datepickerdialog.get(Calendar.HOUR_OF_DAY),
                datepickerdialog.get(Calendar.MINUTE),
                false
            )
            timepickerdialog.setMinTime(
                datepickerdialog.get(
                    Calendar.HOUR_OF_DAY
                ), datepickerdialog.get(Calendar.MINUTE), datepickerdialog.get(Calendar.SECOND)
            )
            timepickerdialog.show(parentFragmentManager, "Timepickerdialog")
        }

        cashCollectView.visibility = View.GONE

        shiftTitle.text = "Booking Information"


        // Uses the same vertex guard as the shift dialog: a second tap within 3 seconds does
        // nothing, even when the first tap only showed the missing odometer error.
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!vertex) {
                vertex = true
                // This local booking is the update request; the fragment's own booking is reached
                // through this@BookingFragment.
                val booking = UpdateBooking()
                booking.booking_id = this@BookingFragment.booking.bookingID
                val fuellevel = fuelLevel.selectedItem as String
                booking.in_fuel_level = fuellevel

                booking.in_odometer = odometerET.text.toString()

                booking.deliver_date_string = date1
                booking.deliver_time_string = time2

                // The inner check repeats the outer one; the effect is to show the error on a
                // blank odometer and send nothing.
                if (odometerET.text.toString().isBlank()) {
                    if (odometerET.text.toString().isBlank()) odometerET.error = "Enter Odometer"
                } else {
                    // Nothing here runs until the user accepts the confirmation alert, so
                    // odometer, fuel and dialog state are only stored after the values are
                    // confirmed.
                    val handler = Runnable {
                        alertview = alert
                        // toLong throws on text that is not a whole number (for example "12.5" or
                        // a value beyond Long range); only blank input is checked before this
                        // point.
                        odometercollection = odometerET.text.toString().toLong()
                        collectionfuel = fuellevel
                        odometervalue = odometerET.text.toString().toLong()


                        alert.dismiss()
                        updateBooking = booking
                        GroupChecklist.dailogchecklistshow = true

                        // When the checklist dialog is requested, data goes out through SendataApi
                        // and the open checklist fragment, if any, also sends the saved bitmap;
                        // otherwise checklist_status decides between the checklist path and a
                        // plain rental start save.
                        if (dailogchecklistshow) {
                            SendataApi(
                                checklist, fuellevel,
                                odometerET.text.toString(), date1, bitmap, time2
                            )

                            if (ChecklistFragment.checklistFragment != null) {
                                ChecklistFragment.checklistFragment!!.senddataall(bitmapsave)
                            }
                        } else {

                            if (AppData.checklist_status == 1) {

                                // The group checklist moves to position 1 only when an instance
                                // exists; with none, the data is still sent.
                                if (GroupChecklist.groupChecklist != null) {
                                    GroupChecklist.groupChecklist!!.setitemposition(1)
                                }
                                SendataApi(
                                    checklist, fuellevel,
                                    odometerET.text.toString(), date1, bitmap, time2
                                )
                            } else {
                                saveRentalStartInfo(booking, alert, fuellevel, odometerET.text.toString())
                            }
                        }
                    }

                    Global.showBasicAlertV2(
                        requireContext(),
                        R.drawable.info, "Confirm",
                        "You have entered odometer " + odometerET?.text + "  and  fuel level " + fuellevel
                                + " Are you sure?",
                        false,
                        handler
                    )
                }
                // The guard is released 3 seconds after the tap whether or not the confirmation
                // was accepted.
                Handler(Looper.getMainLooper()).postDelayed({
                    vertex = false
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

}
