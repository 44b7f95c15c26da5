/*
 * Binds each booking from a fixed list into an item_booking row and hands row taps to the supplied
 * callback. The adapter keeps no other state.
 */
package com.lantabex.driver.presentation.main.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.databinding.ItemBookingBinding
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.utils.Constant

/** The driver's bookings on the home screen; a tap hands the booking to [onClick]. */
class HomeBookingAdapter(private val itemList: List<Booking>, private val onClick: (Booking) -> Unit) :
    RecyclerView.Adapter<HomeBookingAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = itemList[position]
        // A status equal to one of these five constants switches the row to the return address and
        // return date and time. Any other status shows the delivery details.
        val collection = booking.status in listOf(Constant.DRIVER_ASSIGNED_COLLECTION, Constant.ON_THE_WAY_COLLECTION, Constant.DRIVER_ARRIVED_COLLECTION, Constant.CAR_COLLECTED, Constant.COLLECT)
        holder.binding.locationTitleTV.text = "Booking #${booking.bookingID}"
        holder.binding.locationAddressTV.text =
            if (collection) booking.returnLocationAddress else booking.deliveryLocationAddress
        holder.binding.numberPlateTV.text = booking.carNumberPlate
        holder.binding.distanceTV.text =
            if (collection) "${booking.returnDateString} ${booking.returnTimeString}"
            else "${booking.deliveryDateString} ${booking.deliveryTimeString}"
        // The replacement badge shows only when the booking has at least one replacement car. A
        // null list hides it just as an empty one does.
        holder.binding.replacement.visibility =
            if (booking.replacement_cars.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures this bind's booking, so a recycled holder always taps through to
        // the booking it currently shows.
        holder.binding.root.setOnClickListener { onClick(booking) }
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val binding: ItemBookingBinding) : RecyclerView.ViewHolder(binding.root)
}
