package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Global
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.sql.Time
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BookingFragment : BaseFragment(), OnMapReadyCallback,
    DatePickerDialog.OnDateSetListener, RoutingListener, GoogleMap.CancelableCallback {

    /**
     * Supplies the fuel spinner entries. It must be initialised before showOdometerDialog runs, or
     * the adapter access throws.
     */
    private lateinit var fuelLevel: Array<String>
    // Set while an OK tap is handled; cleared 3 seconds later to ignore repeated taps
    private var vertex = false
    private var bitmapsave: Bitmap? = null
    private var waitingtime = 0
    private var odometercollection: Long? = null
    private var collectionfuel: String? = null
    private var datesave: String? = null
    private lateinit var checklist: ArrayList<vehicle_item>
    private var amountToCollect: Double = 0.toDouble()


    companion object {
        // These values live in the companion object, so they are shared by every BookingFragment
        // instance and outlive any single dialog.
        private var faultValue = 0
        private var odometervalue: Long? = null
        private var waitingcharges: Int? = null
        private var doAddExtraDays = 0
        private var changeReturnDate: String? = null
        private var changeReturnTime: String? = null

        private fun showOdometerDialogCollectionDateSet(
            date: Ref.ObjectRef<String>,
            view: TextView,
            datePickerDialog: DatePickerDialog,
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int
        ) {
            // Builds "dd/MM/yyyy" with zero padding. monthOfYear is zero-based, so day 5 with
            // month index 2 gives "05/03/...". The result goes into the ref and into the field
            // that shows it.
            date.element = (if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth")
                .toString() + "/" +
                    (if ((monthOfYear + 1) < 10) "0" + (monthOfYear + 1) else "" + (monthOfYear + 1)) + "/" + year
            view.text = date.element
        }

        private fun showOdometerDialogCollectionTimeSet(
            time: Ref.ObjectRef<String>, view: TextView, dialog: TimePickerDialog,
            hourOfDay: Int, minute: Int, second: Int
        ) {
            // Builds "HH:mm" and drops the seconds. For example, 9 h 5 min becomes "09:05". This
            // matches the format that onCollectionConfirm parses back.
            time.element = (if (hourOfDay < 10) "0$hourOfDay" else "$hourOfDay")
                .toString() + ":" + (if (minute < 10) "0" + minute else "" + minute)
            view.text = time.element
        }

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
            // The earliest selectable time is the initial time, which is either the supplied time
            // or now. Earlier times cannot be picked.
            tpd.setMinTime(
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                now.get(Calendar.SECOND)
            )
            tpd.show(fragment.parentFragmentManager, "TimePickerDialog")
        }

        private fun onCollectionConfirm(
            fragment: BookingFragment,
            view: TextView,
            formatter: DateFormat,
            previousReturnTime: Ref.ObjectRef<Time?>,
            view1: TextView,
            spinner: Spinner,
            view2: TextView,
            faultItem: IntArray,
            doExtraDayCalculation: Ref.BooleanRef,
            button: Button,
            z: Boolean,
            view3: View?
        ) {
            // Handles only the first tap until the guard is cleared.
            if (!fragment.vertex) {
                fragment.vertex = true
                if (view3 != null) {
                    Helper.hideSoftKeyboard(fragment.requireContext(), view3)
                }

                val bufferTimeInMin: Int =
                    AppData.preferences.getInt("bufferTimeApi", 0)
                val bufferExtraTimeInMin: Int =
                    AppData.preferences.getInt("bufferExtraDay", 0)
                val currentTimeString = Helper.getCurrentTime("HH:mm")

                // Converts the buffer from minutes to milliseconds. For example, 15 min becomes
                // 900000 ms. A zero or negative preference adds no buffer.
                val bufferTimeInLong = if (bufferTimeInMin > 0) {
                    bufferTimeInMin * 60 * 1000
                } else {
                    0
                }

                val timeEt = view.text.toString()
                // Both this time and the current time below are parsed with the same formatter, so
                // they are compared as times of day only. Text that does not match the formatter
                // makes parse throw or return null.
                val timeValue: Time = Time(
                    formatter.parse(
                        timeEt
                    )!!.time
                )
                val vehicleReturnTimeLong = timeValue.time

                // The deadline is the entered return time plus both buffers. With a return time of
                // 10:00, a 15 min buffer and a 30 min extra-day buffer, the current time must be
                // after 10:45 to count as late.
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

                // Sets the extra-day flag only when the newly entered return time is later than
                // the previous one. If there is no previous time, the flag is left as it was.
                previousReturnTime.element?.let {
                    if (it.time < timeValue.time)
                        doExtraDayCalculation.element = true
                }

                changeReturnTime = view.text.toString()
                changeReturnDate = view1.text.toString()
                val fuelitem =
                    spinner.selectedItem as String

                // The order of checks matters. A blank odometer is rejected before anything else.
                // The fault dialog appears only when the booking is late past the buffers, no
                // fault has been chosen yet (-1), and the extra-day flag is set. Every other case
                // goes to the odometer confirmation.
                if (view2.text.toString().isBlank()) {
                    view2.error = "enter odometer"
                } else if (currentTimeLong > finalCalculateTime && faultItem[0] == -1
                    && doExtraDayCalculation.element
                ) {
                    // A late return with an extra day clears the waiting charges and waiting time,
                    // and marks one extra day.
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
                            // Index 0 (customer) maps to fault value 1. Index 1 (vendor) maps to
                            // fault value 2.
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
                    val odometer =
                        if (view2.text?.toString().isNullOrEmpty()) 0L else view2.text.toString().toLong()
                    // A reading of zero is rejected, as is an empty field, which is read as 0.
                    if (odometer < 1) {
                        view2.error = "enter right odometer reading"
                    } else {
                        val buttonok = Runnable {
                            // The values below are stored only after the driver accepts the
                            // confirmation alert. They are kept on both the fragment and the
                            // shared companion fields.
                            fragment.alertDialoge.dismiss()
                            fragment.datesave = view1.text.toString()
                            fragment.odometercollection = odometer
                            fragment.collectionfuel = fuelitem
                            odometervalue = odometer
                            GroupChecklist.setDailogchecklistshow(true)
                            // When z is true, the checklist fragment is also asked to send its
                            // data with the same bitmap. Otherwise the group checklist is moved to
                            // position 1, but only when the checklist status is 1.
                            if (z) {
                                fragment.SendataApi(
                                    fragment.checklist, fuelitem, odometer.toString(),
                                    view1.text.toString(), fragment.bitmapsave, view.text.toString()
                                )
                                ChecklistFragment.checklistFragment?.senddataall(fragment.bitmapsave)
                            } else {
                                if (AppData.checklist_status == 1) {
                                    if (GroupChecklist.groupChecklist != null)
                                        GroupChecklist.groupChecklist!!.setitemposition(1)
                                }
                                fragment.SendataApi(
                                    fragment.checklist, fuelitem, odometer.toString(),
                                    view1.text.toString(), fragment.bitmapsave, view.text.toString()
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
                // Clears the repeat-tap guard 3 seconds after any outcome, including validation
                // errors. Taps inside that window are ignored.
                Handler(Looper.getMainLooper()).postDelayed({ fragment.vertex = false }, 3000)
            }
        }

        private fun onCollectionCancel(fragment: BookingFragment, view: View) {
            fragment.alertDialoge.dismiss()
        }
    }


    private fun showOdometerDialog() {
        // Replaces the fragment-level dialog, which the cancel handlers and the collection confirm
        // runnable dismiss.
        alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        // The feature must be requested before setContentView, or the window throws.
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialoge.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_odometer,
            null
        )
        val view1 = view.findViewById<TextView>(R.id.cashET)
        val spinner = view.findViewById<Spinner>(R.id.spinner)
        val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
        val date: java.util.Date = Calendar.getInstance().time
        val timeNrml = dateFormat.format(date)
        println(timeNrml)
        val d: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val datetime: java.util.Date = Calendar.getInstance().time
        val strDate: String = d.format(datetime)
        println(strDate)
        val adapter1 =
            ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item,
                fuelLevel
            )
        spinner.adapter = adapter1
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {
            if (!vertex) {
                vertex = true
                val fuelitem =
                    spinner.selectedItem as String
                // Same guard and validation rules as the collection confirm: blank or below 1 is
                // rejected. Only confirmed readings reach updateBookingStatus.
                if (view1.getText().toString().isBlank()) {
                    view1.error = "enter odometer"
                } else {
                    val odometerreading: Long =
                        if (view1.getText()?.toString().isNullOrEmpty()) 0 else view1.getText().toString()
                            .toLong()
                    val odometer = odometerreading
                    if (odometerreading < 1) {
                        view1.error = "enter right odometer reading"
                    } else {
                        val buttonok = Runnable {
                            // No cash is involved in this step, so both amounts are sent as 0.0.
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
                Handler(Looper.getMainLooper()).postDelayed({ vertex = false }, 3000)
            }
        }
        view.findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            alertDialoge.dismiss()
        }
        alertDialoge.setContentView(view)
        alertDialoge.show()
        // Set after show() so the window exists. The transparent background lets the layout's own
        // shape show.
        alertDialoge.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    private fun showCashCollectionBeforeRentalEndDialog(amount: Double) {
        val alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Can only be closed through its buttons, not by tapping outside.
        alertDialoge.setCancelable(false)
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_cash_collect,
            null
        )
        val view1 = view.findViewById<TextView>(R.id.cashET)
        val view2 = view.findViewById<TextView>(R.id.cashTV)
        view.findViewById<ImageView>(R.id.cancelBtn).setOnClickListener { alertDialoge.dismiss() }
        // The shown amount is rounded to 2 decimals and prefixed with the booking currency. The
        // editable field starts with the same rounded value.
        view2.text =
            booking.chargeType.currency + " " + Helper.RoundByString(
                amount,
                2,
                2
            )
        view1.text = Helper.RoundByString(amount, 2, 2).toString()
        val d: DateFormat = SimpleDateFormat("dd/MM/yyyy")
        val datetime: java.util.Date = Calendar.getInstance().time
        println(d.format(datetime))
        val strDate: String = d.format(datetime)
        view.findViewById<Button>(R.id.ok_btn).setOnClickListener {

            if (view1.getText().toString().isBlank()) {
                view1.error = "enter amount"
            } else {
                val amountEntered = if (view1.getText()?.toString().isNullOrEmpty()) 0.0
                else view1.getText().toString()
                    .toDouble()
                val amount_paid_by_customer = amountEntered
                // The entered amount is checked against amountToCollect, not the amount parameter.
                // Anything below it is refused with the rounded minimum in the error.
                if (amount_paid_by_customer < amountToCollect) {
                    view1.error = "amount should be equal or greater than " + Helper.RoundByString(
                        amountToCollect,
                        2,
                        2
                    )
                } else {
                    alertDialoge.dismiss()
                    // Cash collection sends no odometer (0) and an empty fuel level.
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
     * Returns the straight-line distance in metres between the two points. Any exception yields
     * 0.0, which callers cannot tell apart from identical points.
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
}
