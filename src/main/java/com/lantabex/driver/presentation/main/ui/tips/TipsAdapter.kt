/*
 * Renders nested lists. The outer adapter has one card per TipData month, and each card binds its
 * own inner TipAdapter over that month's Tips. The companion total formats a currency with a
 * two-decimal sum; TipsFragment uses it too for the grand total.
 */
package com.lantabex.driver.presentation.main.ui.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.databinding.ItemTipsBinding
import com.lantabex.driver.databinding.ItemTipsMainBinding
import com.lantabex.driver.domain.TipData
import com.lantabex.driver.domain.Tips

/** One card per month (item_tips_main) holding that month's tips (item_tips) and their total. */
class TipsAdapter(private val itemList: List<TipData>) : RecyclerView.Adapter<TipsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTipsMainBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val month = itemList[position]
        holder.binding.locationTitleTV.text = month.MonthYear
        // A month with null data counts as empty, and its total reads "0.00".
        holder.binding.totalTV.text = total(month.data.orEmpty())
        // Each bind sets a new layout manager and inner adapter, so a recycled card shows only the
        // new month's tips.
        holder.binding.tipsRV.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.tipsRV.adapter = TipAdapter(month.data.orEmpty())
    }

    override fun getItemCount(): Int = itemList.size

    class ViewHolder(val binding: ItemTipsMainBinding) : RecyclerView.ViewHolder(binding.root)

    class TipAdapter(private val itemList: List<Tips>) : RecyclerView.Adapter<TipAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val tip = itemList[position]
            holder.binding.locationTitleTV.text = "Booking #${tip.booking_id}"
            holder.binding.locationAddressTV.text = tip.date_string
            // A null amount shows as 0.00. For example, GBP with 12.5 gives "GBP 12.50".
            holder.binding.distanceTV.text = "${tip.currency} ${String.format("%.2f", tip.amount ?: 0.0)}"
        }

        override fun getItemCount(): Int = itemList.size

        class ViewHolder(val binding: ItemTipsBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        /**
         * The first tip's currency labels the whole sum, and null amounts count as 0. GBP tips of
         * 10.0 and 2.5 give "GBP 12.50". An empty list gives " 0.00", which trim turns into
         * "0.00".
         */
        fun total(tips: List<Tips>): String =
            "${tips.firstOrNull()?.currency.orEmpty()} ${String.format("%.2f", tips.sumOf { it.amount ?: 0.0 })}".trim()
    }
}
