package com.lantabex.driver.presentation.main.ui.booking

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse
import com.lantabex.driver.domain.SaveCash
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.helper.getBase64FromBitmap
import com.lantabex.driver.helper.showToast
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.model.WebStatus
import com.lantabex.driver.model.checklistitems
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.cardetail.ChecklistFragment
import com.lantabex.driver.presentation.cardetail.GroupChecklist
import com.lantabex.driver.presentation.cardetail.vehicle_item
import com.lantabex.driver.presentation.main.ui.home.HomeFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BookingFragment : BaseFragment(), OnMapReadyCallback, DatePickerDialog.OnDateSetListener,
    RoutingListener, GoogleMap.CancelableCallback {

    private var amountToCollect: Double = 0.0
    lateinit var alertDialoge: Dialog
    private var vertex: Boolean = false
    private var collectionfuel: String? = null

    private lateinit var fuelLevel: Array<String>
    private var alert: Dialog? = null
    companion object {
        private var CAR_REPLACEMENT = false
        private var rentalstartstatus: Boolean = false
        private var sendchecklistdata: SendModel? = null
        private fun resetVertex(fragment: BookingFragment) {
            fragment.vertex = false
        }
        private var SHIFT_STARTED = false
        private fun dismissDialog(alert: Dialog) {
            alert.dismiss()
        }
    }

    private var comments: String? = null
    private fun SendataApi(
        list: java.util.ArrayList<vehicle_item>?,
        fuelLevel: String,
        substring: String,
        formattedDate: String,
        bitmap: Bitmap?,
        formattedTime: String
    ) {
        val base64string = if (bitmap !=null){
            // With no bitmap, the signature is sent as an empty string and no encoding is
            // attempted.
            getBase64FromBitmap(bitmap)!!}else{""}
        val checklistitems = ArrayList<checklistitems>()
        val checklistobk = SendModel()
        checklistobk.booking_id = AppData.booking.bookingID
        checklistobk.user_id = AppData.userID
        // checklistapi must be set before this runs, or the !! throws. When it is true, the
        // checklist is filed against the replacement car and not the booking's assigned car.
        checklistobk.car_id = if (ChecklistFragment.checklistapi!!) HomeFragment.replacement_car_id else AppData.booking.assignedCarID
        checklistobk.set_replacement(if (CAR_REPLACEMENT) 1 else 0)
        checklistobk.checklist_type = GroupChecklist.checklisttype
        checklistobk.fuel = fuelLevel
        checklistobk.km = substring
        checklistobk.date = formattedDate
        checklistobk.time = formattedTime
        checklistobk.remarks = comments
        checklistobk.signature = base64string
        // A null list sends an empty checklist_items array instead of failing. Each item carries
        // only its id and availability.
        list?.forEach { it ->
            println(it)
            val checklistitem = checklistitems()
            checklistitem.set_available(it.is_available)
            checklistitem.item_id = it.id
            checklistitems.add(checklistitem)
        }
        checklistobk.checklist_items = checklistitems
        // The payload is only stored in the companion object. It is shared by every instance of
        // this fragment until something reads it and calls sendchecklist.
        sendchecklistdata = checklistobk

    }
    private fun sendchecklist(
        checklistobject: SendModel,
    ) {
        val kilometer = checklistobject.km
        val fuel = checklistobject.fuel
        Log.d("TAG", "sendchecklist: $checklistobject")
        // The observer is tied to the activity's lifecycle, not the fragment's. It can keep
        // delivering results after this fragment's view is gone, and each call adds another
        // observer.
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
                        // A missing amount becomes 0.0. The same value is passed as both amount
                        // arguments to updateBookingStatus.
                        amountToCollect = response.amount ?: 0.0
                        // Cash collection is shown only when the shift has started, the booking's
                        // paymentTypeID is 2 and a status update was asked for. In that case
                        // updateBookingStatus is not called here. Every other successful save goes
                        // to updateBookingStatus or to the "Shift Info Save" alert.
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

    private fun saveRentalStartInfo(request: UpdateBooking, alert: Dialog?, inFuelLevel: String, inOdometer: String) {
        // Missing values fall back to "0" so that toLong() below gets a number. A non-numeric
        // in_odometer still throws there.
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
                    // Success is decided by the status text matching "success" exactly, with case
                    // counted.
                    if (response.status.contentEquals("success")) {
                        // This flag lives in the companion object, so it stays set for later
                        // instances of this fragment in the same process.
                        rentalstartstatus = true
                        // The rental start sends zero for both amounts. The odometer and fuel come
                        // from the request, not from the inFuelLevel and inOdometer parameters.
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
                    // Only after the server confirms does the OK button reload the booking, so the
                    // screen shows the updated cash state.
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

    private fun showCashCollectionDialog() {
        val alert = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        // requestFeature has to run before setContentView, or the window throws.
        alert.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alert.setCancelable(true)
        val li = LayoutInflater.from(context)
        val promptsView = li.inflate(R.layout.dialog_cash, null)
        val bookingDetails = promptsView.findViewById<TextView>(R.id.cashET)


        // The collection date is captured when the dialog opens, not when OK is tapped. A dialog
        // left open past midnight sends the earlier day.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        val calendar: Calendar = Calendar.getInstance()
        println(dateFormat.format(calendar.time))
        val date = (dateFormat.format(calendar.time))

        val ok = promptsView.findViewById<Button>(R.id.ok_btn)
        ok.setOnClickListener {
            if (bookingDetails.text.toString().isBlank()) {
                bookingDetails.error = "enter amount"
            } else if ((bookingDetails.text?.toString()?.toDouble() ?: 0.0) < 1) {
                bookingDetails.error = "enter more amount"
            } else {
                val total = bookingDetails.text?.toString()?.toDouble()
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
        // The transparent background is set after show(), so the layout's own shape is what gets
        // drawn instead of the dialog's default frame.
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    private fun showOdometerDialogCollection(collection: Boolean) {
        // The dialog is kept in a field rather than a local, so other members can dismiss it
        // later.
        alertDialoge = Dialog(requireContext(), R.style.Dialog_Ninty_Percent)
        alertDialoge.window?.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialoge.setCancelable(true)
        val li = LayoutInflater.from(context)
        val promptsView = li.inflate(R.layout.dialog_odometercollection, null)
        val bookingDetails = promptsView.findViewById<TextView>(R.id.cashET)
        val locationSP = promptsView.findViewById<Spinner>(R.id.spinnerET)
        val calendarIcon = promptsView.findViewById<TextView>(R.id.dateET)
        val clockIcon = promptsView.findViewById<TextView>(R.id.TimeET)
        val dateformat = SimpleDateFormat("HH:mm")
        val cal = Calendar.getInstance()
        println(dateformat.format(cal.time))

        val formattedDate = SimpleDateFormat("dd/MM/yyyy")
        val currentDate = Calendar.getInstance()
        println(formattedDate.format(currentDate.time))

        var date: String = formattedDate.format(currentDate.time)
        var time: String = dateformat.format(cal.time)
        calendarIcon.text = date
        clockIcon.text = time
        val datePickerDialog = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            date = (dayOfMonth.toString() + "/"
                    + (monthOfYear + 1) + "/" + year)
            calendarIcon.text = date
        }
        // This replaces the current date set just above, so the dialog opens showing the booking's
        // return date. This listener is never passed to a picker here.
        calendarIcon.text=booking.returnDateString
        val okClickFlag = Ref.BooleanRef()
val timePickerDialog = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
    val pickedTime = java.sql.Time(hourOfDay, minute, 0)
    time = java.sql.Time(pickedTime.time).toString()
    clockIcon.text = time
}
        val givenTimeString = booking.returnTimeString
        val timeFormat = SimpleDateFormat("HH:mm")
        // The return time is parsed as "HH:mm". A string in any other layout throws ParseException
        // instead of yielding null.
        val time1 = givenTimeString?.let { timeFormat.parse(it)?.time }?.let { Time(it) }
        if (givenTimeString != null) {
            clockIcon.text=time1.toString()
            // The time picker is reachable only when the booking has a return time. It opens at
            // that time in 12-hour mode.
            clockIcon.setOnClickListener {
                    time1?.let { t ->
                    val calendarr = Calendar.getInstance().apply {
                        timeInMillis = t.time
                    }
                    val timePickerDialog1 = TimePickerDialog.newInstance(
                        timePickerDialog,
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
        locationSP.adapter = arrayAdapter
        // The last chosen fuel level is preselected. A value not in fuelLevel gives position -1.
        collectionfuel?.let {
            locationSP.setSelection(arrayAdapter.getPosition(it))
        }
        // This is a one-element array, so the OK listener can write the chosen position back into
        // it.
        val fuelPosition = intArrayOf(-1)

        val ok = promptsView.findViewById<Button>(R.id.ok_btn)
        // Validation and submission are handed to OkClickListener along with every view it reads.
        // okClickFlag is shared with it as a mutable holder.
        ok.setOnClickListener(object :OkClickListener(this,clockIcon,timeFormat,time1,calendarIcon,locationSP,bookingDetails,fuelPosition,okClickFlag,ok,collection){

        })

        val cancel = promptsView.findViewById<Button>(R.id.cancel_btn)
        cancel.setOnClickListener {
            onOdometerDialogCancel(this,it)
        }
        alertDialoge.setContentView(promptsView)
        alertDialoge.show()
        alertDialoge.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
