/*
 * When the view is created, it loads the NCM reports, the reasons and the dispatch centres into
 * the list and spinners. It sends a new report after the entered plate resolves to a vehicle.
 * Every call goes through the private observe helper, which ignores loading, alerts on error and
 * passes success data to the caller. reasons and centres keep the last loaded lists so that
 * updateNCM can map spinner positions back to IDs. A successful update reloads the report list.
 */
package com.lantabex.driver.presentation.main.ui.ncm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.FragmentNcmBinding
import com.lantabex.driver.domain.BookingDriverStatus
import com.lantabex.driver.domain.Data
import com.lantabex.driver.domain.DispatchCenterList
import com.lantabex.driver.domain.NCMReason
import com.lantabex.driver.domain.NCMStatusResponse
import com.lantabex.driver.domain.NcmReasonObj
import com.lantabex.driver.domain.Vehicle
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.android.ext.android.inject

/** NCM report: the driver's reports and NCM state, and a form (plate, reason, centre, odometer, fuel, invoice) to send a new one. */
class NcmFragment : BaseFragment() {

    private lateinit var binding: FragmentNcmBinding
    private val viewModel: NcmViewModel by inject()
    /**
     * This list is empty until getNCMReason succeeds, and until then updateNCM sends a null
     * reason.
     */
    private var reasons = listOf<NCMReason>()
    private var centres = listOf<Data>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNcmBinding.inflate(inflater, container, false)
        binding.navMenu.setOnClickListener { openDrawer() }
        binding.noRecordFoundTV.text = "No record found"
        binding.ncmRV.layoutManager = LinearLayoutManager(requireContext())
        binding.fuelLevelET.adapter = spinnerAdapter(resources.getStringArray(R.array.fuel_level).toList())
        // The field is pre-filled in "dd/MM/yyyy HH:mm:ss" form, and updateNCM splits this text at
        // spaces back into date and time.
        binding.dateTimeET.setText("${Helper.getCurrentDate("dd/MM/yyyy")} ${Helper.getCurrentTime("HH:mm:ss")}")
        // OK only starts the plate lookup. The report is built and sent only once a vehicle is
        // found.
        binding.okBtn.setOnClickListener { lookUpVehicle() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNCMStatus()
        observe(viewModel.getNCMReason()) { data ->
            reasons = Gson().fromJson(Gson().toJson((data as WebResponse<*>).data), Array<NCMReason>::class.java).toList()
            binding.ncmReasonET.adapter = spinnerAdapter(reasons.map { it.ncmReason })
        }
        observe(viewModel.getDispatchCenterList(AppData.userID)) { data ->
            centres = (data as DispatchCenterList).data
            binding.dispatchCenterSP.adapter = spinnerAdapter(centres.map { it.locationName })
        }
    }

    private fun spinnerAdapter(items: List<String?>) =
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)

    /**
     * Loading does nothing and an error always raises the alert, so callers supply only the
     * success handler.
     */
    private fun observe(result: LiveData<Response>, onSuccess: (Any?) -> Unit) {
        result.observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {}
                is Response.Success -> onSuccess(it.data)
                is Response.Error -> Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
            }
        }
    }

    private fun getNCMStatus() {
        observe(viewModel.getNCMStatus(AppData.userID)) { data ->
            val reports = (data as NCMStatusResponse).bookingDriverStatus.orEmpty()
            binding.noRecordFoundTV.visibility = if (reports.isEmpty()) View.VISIBLE else View.GONE
            // The switch takes IsNCM from the last report in list order, or false when there are
            // none. For example, reports [on, off] leave it off.
            binding.statusSwitch.isChecked = reports.lastOrNull()?.IsNCM ?: false
            binding.ncmRV.adapter = NcmAdapter(reports)
        }
    }

    private fun lookUpVehicle() {
        observe(viewModel.getVehicle(AppData.userID, binding.vehcileET.text.toString())) { data ->
            val vehicle = (data as List<*>).firstOrNull() as Vehicle?
            if (vehicle == null) {
                Helper.showBasicAlert(requireContext(), getString(R.string.alert), "No vehicle found with this plate number", "0", null)
            } else {
                updateNCM(vehicle)
            }
        }
    }

    private fun updateNCM(vehicle: Vehicle) {
        val reason = reasons.getOrNull(binding.ncmReasonET.selectedItemPosition)
        // The first part becomes the date and the second the time. Text with no space gives a null
        // time, and anything after a second space is dropped.
        val dateTime = binding.dateTimeET.text.toString().split(" ")
        val request = BookingDriverStatus().apply {
            driverID = AppData.userID
            carID = vehicle.id
            CarPlateNumber = vehicle.plate_number
            IsNCM = binding.statusSwitch.isChecked
            ncmReasonID = reason?.id
            ncmReason = reason?.ncmReason
            locationID = centres.getOrNull(binding.dispatchCenterSP.selectedItemPosition)?.id
            odomoter = binding.odometerET.text.toString().toLongOrNull()
            fuelLevel = binding.fuelLevelET.selectedItem as String
            action_Date_String = dateTime.firstOrNull()
            action_Time_String = dateTime.getOrNull(1)
            ncmDetails = NcmReasonObj().apply {
                // A blank or non-numeric quantity or invoice amount is sent as 0.0, never as null.
                ncmQuantity = binding.ncmQuantityET.text.toString().toDoubleOrNull() ?: 0.0
                ncmInvoiceAmount = binding.ncmInvoiceAmountET.text.toString().toDoubleOrNull() ?: 0.0
            }
        }
        // On success the reports and the switch are reloaded from the server.
        observe(viewModel.updateNCM(request)) { getNCMStatus() }
    }
}
