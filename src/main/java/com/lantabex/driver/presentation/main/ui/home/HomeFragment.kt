/*
 * Shows the driver's current booking and an online/offline switch. It opens the booking screen for
 * a booking tapped in the list, or for one passed through the activity's booking_id extra. Every
 * backend call returns Response LiveData from MainViewModel, observed on the view lifecycle.
 * Changing the switch opens a bottom sheet, and the request goes out only from its button; the
 * switch keeps the new state if the request succeeds and returns to the old one otherwise.
 * openBooking writes the chosen booking to AppData and any active replacement car to the companion
 * fields before navigating.
 */
package com.lantabex.driver.presentation.main.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantabex.driver.R
import com.lantabex.driver.data.Response
import com.lantabex.driver.databinding.DriverStatusBottomSheetBinding
import com.lantabex.driver.databinding.FragmentHomeBinding
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.DispatchCenterList
import com.lantabex.driver.domain.DriverActiveStatus
import com.lantabex.driver.presentation.base.BaseFragment
import com.lantabex.driver.presentation.main.MainViewModel
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import org.koin.android.ext.android.inject
import com.lantabex.driver.presentation.utils.Constant

class HomeFragment : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding
    private val viewModel: MainViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        binding.bookingRV.layoutManager = LinearLayoutManager(requireContext())
        binding.navIcon.setOnClickListener { openDrawer() }
        binding.noRecordFoundTV.text = "No record found"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch follows the server only on success. Until a success arrives, no change
        // listener is attached to it.
        viewModel.getDriverStatus(AppData.userID).observe(viewLifecycleOwner) {
            if (it is Response.Success) showDriverStatus((it.data as DriverActiveStatus).active == Constant.DRIVER_ACTIVE)
        }
        getBooking()
        // An absent or zero booking_id means there is no notified booking. Removing the extra
        // stops the same activity intent from reopening the booking when this view is recreated.
        val notifiedBooking = requireActivity().intent.getLongExtra("booking_id", 0L)
        if (notifiedBooking != 0L) {
            requireActivity().intent.removeExtra("booking_id")
            // A notified booking opens with marketplace true, while taps in the list open with
            // false.
            viewModel.getMarketPlaceBooking(notifiedBooking).observe(viewLifecycleOwner) {
                when (it) {
                    is Response.Success -> openBooking(it.data as Booking, true)
                    is Response.Error -> Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
                    else -> {}
                }
            }
        }
    }

    private fun getBooking() {
        binding.loadingProgress.visibility = View.VISIBLE
        viewModel.getBooking(AppData.userID).observe(viewLifecycleOwner) {
            when (it) {
                is Response.Loading -> {}
                is Response.Success -> {
                    binding.loadingProgress.visibility = View.GONE
                    val booking = it.data as Booking
                    // The backend returns one booking, and a bookingID of 0 means there is none.
                    // In that case the list is empty and "No record found" shows; a bookingID of
                    // 5001 gives a one-row list.
                    val bookings = if (booking.bookingID == 0L) emptyList() else listOf(booking)
                    binding.noRecordFoundTV.visibility = if (bookings.isEmpty()) View.VISIBLE else View.GONE
                    binding.availableBookingTV.text = "Current booking"
                    // Each emission sets a fresh adapter, so repeated updates replace rows rather
                    // than add to them.
                    binding.bookingRV.adapter = HomeBookingAdapter(bookings) { b -> openBooking(b, false) }
                }
                is Response.Error -> {
                    binding.loadingProgress.visibility = View.GONE
                    Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
                }
            }
        }
    }

    private fun openBooking(booking: Booking, marketplace: Boolean) {
        AppData.booking = booking
        // Only the first car whose car_status_id falls in the inclusive range
        // CAR_REPLACEMENT_ASSIGNMENT..ARRIVED_FOR_REPLACEMENT is recorded. If no car matches, the
        // companion fields keep whatever earlier values they held.
        booking.replacement_cars?.firstOrNull { it.car_status_id in Constant.CAR_REPLACEMENT_ASSIGNMENT..Constant.ARRIVED_FOR_REPLACEMENT }?.let {
            replacement_car__status = it.car_status_id
            replacement_car_id = it.car_id
        }
        // replacement is true for any non-empty replacement list, and SelfPickup is true for any
        // non-zero SelfPickupID. BookingActionsTest navigates with the same keys.
        navigateToFragment(
            R.id.nav_booking, bundleOf(
                "booking" to booking,
                "marketplace" to marketplace,
                "replacement" to !booking.replacement_cars.isNullOrEmpty(),
                "SelfPickup" to (booking.SelfPickupID != 0)
            )
        )
    }

    private fun showDriverStatus(online: Boolean) {
        // The listener is removed before isChecked changes, so this programmatic change does not
        // reopen the status sheet. It is then reattached for the user's taps.
        binding.switch1.setOnCheckedChangeListener(null)
        binding.switch1.isChecked = online
        binding.switch1.text = if (online) "Online" else "Offline"
        binding.switch1.setOnCheckedChangeListener { _, checked -> showDriverStatusSheet(checked) }
    }

    /** Going online asks for the dispatch centre, odometer and fuel level; going offline for odometer and fuel. */
    private fun showDriverStatusSheet(online: Boolean) {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = DriverStatusBottomSheetBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.textView6.text = if (online) "Go online" else "Go offline"
        sheetBinding.acceptBtn.text = if (online) "Go online" else "Go offline"
        sheetBinding.doingCollection.visibility = View.GONE
        sheetBinding.dispatchCenterView.visibility = if (online) View.VISIBLE else View.GONE
        sheetBinding.fuelLevelET.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.fuel_level)
        )
        // The last-status line fills in when the answer arrives. A missing odometer or fuel level
        // prints a dash.
        viewModel.getDriverStatus(AppData.userID).observe(viewLifecycleOwner) {
            if (it is Response.Success) (it.data as DriverActiveStatus).let { last ->
                sheetBinding.lastStatusTV.text = "Last: ${if (last.active == Constant.DRIVER_ACTIVE) "online" else "offline"}, " +
                    "${last.odometer ?: "-"} km, fuel ${last.fuelLevel ?: "-"}"
            }
        }
        // Dispatch centres are fetched only when going online. They are cached in AppData so the
        // button handler can map the spinner position back to a centre.
        if (online) viewModel.getDispatchCenterList(AppData.userID).observe(viewLifecycleOwner) {
            if (it is Response.Success) {
                AppData.dispatchCenterList = (it.data as DispatchCenterList).data
                sheetBinding.dispatchCenterSP.adapter = ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_dropdown_item,
                    AppData.dispatchCenterList.map { centre -> centre.locationName }
                )
            }
        }
        // sent lets the dismiss listener tell a successful request from a cancelled sheet.
        var sent = false
        sheetBinding.acceptBtn.setOnClickListener {
            // No centre is sent when going offline or before the list has loaded. None is sent
            // either when the spinner position has no entry, because getOrNull returns null.
            val centre = if (online && AppData.isDispatchCenterListInitialized()) AppData.dispatchCenterList.getOrNull(sheetBinding.dispatchCenterSP.selectedItemPosition) else null
            val request = DriverActiveStatus().apply {
                active = if (online) Constant.DRIVER_ACTIVE else Constant.DRIVER_INACTIVE
                userID = AppData.userID
                dispatchCenterID = centre?.id
                // A blank or non-numeric odometer becomes null instead of throwing. For example,
                // "15300" gives 15300 and "15.3" gives null.
                odometer = sheetBinding.odometerET.text.toString().toLongOrNull()
                fuelLevel = sheetBinding.fuelLevelET.selectedItem as String
            }
            viewModel.driverStatus(request).observe(viewLifecycleOwner) {
                when (it) {
                    is Response.Success -> {
                        // Only a successful request that had a centre saves that centre's name.
                        centre?.locationName?.let { name -> AppData.setDispatchCenter(name) }
                        sent = true
                        // sent must be true before dismiss(), because dismiss() runs the listener
                        // below, which would otherwise flip the switch back.
                        sheet.dismiss()
                        showDriverStatus(online)
                    }
                    is Response.Error -> Helper.showBasicAlert(requireContext(), getString(R.string.alert), it.exception, "0", null)
                    else -> {}
                }
            }
        }
        // Closing the sheet without a successful request sets the switch to the opposite of the
        // requested state, which is where it stood before the tap.
        sheet.setOnDismissListener { if (!sent) showDriverStatus(!online) }
        sheet.show()
    }

    /**
     * These are process-wide values, set by openBooking from the booking's active replacement car.
     * They are 0 until first set and outlive this fragment.
     */
    companion object {
        var replacement_car__status = 0
        var replacement_car_id = 0
    }
}
