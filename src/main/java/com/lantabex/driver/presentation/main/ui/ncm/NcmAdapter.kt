/*
 * Binds each BookingDriverStatus report into a read-only item_ncm row; rows have no click
 * handling.
 */
package com.lantabex.driver.presentation.main.ui.ncm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.databinding.ItemNcmBinding
import com.lantabex.driver.domain.BookingDriverStatus

/** The driver's NCM reports as the backend returns them. */
class NcmAdapter(private val itemList: List<BookingDriverStatus>) : RecyclerView.Adapter<NcmAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNcmBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val report = itemList[position]
        // Date and time are joined with a space, and a null part prints as "null" through the
        // string template.
        holder.binding.dateTimeTV.text = "${report.action_Date_String} ${report.action_Time_String}"
        holder.binding.fuelLevelTV.text = report.fuelLevel
        holder.binding.ncmReason.text = report.ncmReason
        // A null odometer sets null text, which the TextView shows as empty.
        holder.binding.odometerTV.text = report.odomoter?.toString()
        // IsNCM alone picks the label: true shows "NCM on" and false shows "NCM off".
        holder.binding.statusTV.text = if (report.IsNCM) "NCM on" else "NCM off"
        holder.binding.vehcileTV.text = report.CarPlateNumber
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val binding: ItemNcmBinding) : RecyclerView.ViewHolder(binding.root)
}
