/*
 * Renders each charge line of a booking as a row with a title, an amount prefixed by the given
 * currency and, for rent or extra-hour charges, a days or hours line. onBindViewHolder builds each
 * row from the AddOns item at that position and the constructor flags. newBooking decides whether
 * zero-value rows are hidden, and collection decides whether a fractional rent frequency is shown
 * in hours. Rows are recycled, so each style set in one branch is reset in the other.
 */
package com.lantabex.driver.presentation

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R
import com.lantabex.driver.domain.AddOns
import com.lantabex.driver.presentation.base.IItemClicked
import com.lantabex.driver.presentation.utils.Helper

import kotlin.math.abs
import com.lantabex.driver.presentation.utils.Constant

/**
 * Adapter for the add-on charges of a booking
 */
class AddOnsDetailAdapter(
    private val context: Context,
    private var itemList: ArrayList<AddOns>,
    private val itemClicked: IItemClicked?,
    var newBooking: Boolean,
    val currency:String,
    val collection:Boolean,



    ) : RecyclerView.Adapter<AddOnsDetailAdapter.ViewHolder>() {
    /**
     * Create a new [ViewHolder] instance for each item in dataset
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnsDetailAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_addone_detail, parent, false)
        return ViewHolder(view)
    }

    /**
     * Populate the item view with data at given position
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]


        holder.addOnAmount.text="${currency} ${Helper.RoundByString(item.totalCharge, 2, 2)}"

        // For these four countable charge types the title is prefixed with the frequency rounded
        // to no decimals, so frequency 2 with title "seat" reads "2 x Seat".
        if(item.chargeTypeID==Constant.BABY_SEATER || item.chargeTypeID==Constant.GPS || item.chargeTypeID==Constant.BOSTER_SEAT || item.chargeTypeID==Constant.ADD_DRIVER  ) {
            holder.title.text="${Helper.RoundByString(item.frequency, 0, 0)} x ${item.addonTitle.capitalize()}"
        }
        else {
            holder.title.text = item.addonTitle.capitalize()
        }

        // Rent and extra-hour rows show the unit charge and frequency under the title; with charge
        // 50 and frequency 3 the line starts as "50 | 3 day(s)", and the checks below may replace
        // it.
        if(item.chargeTypeID==Constant.RENT || item.chargeTypeID==Constant.EXTRA_HOUR){
            holder.title.text = item.addonTitle.capitalize()
            holder.days.visibility=View.VISIBLE
            holder.days.text=  "${item.charge} | ${Helper.RoundByString(item.frequency, 0, 0)} day(s)"
            // A non-zero frequency below 1, outside collection mode, is shown in hours instead,
            // using frequency times 10 rounded to no decimals.
            if(item.frequency<1 && item.frequency!=0.0 && !collection)
                holder.days.text=  "${item.charge} | ${Helper.RoundByString(item.frequency*10, 0, 0)} hours"
            // Extra-hour rows always end with this text, using the absolute frequency, so -2.0
            // shows as "2.0 hours".
            if(item.chargeTypeID==Constant.EXTRA_HOUR)
                holder.days.text=  "${item.charge} | ${abs(item.frequency)} hours"

        }
        else {
            // INVISIBLE rather than GONE keeps the space of the days line in the row layout.
            holder.days.visibility=View.INVISIBLE

        }


        // This match is case-sensitive, unlike the discount check below; the else branch restores
        // the default typeface so a recycled bold row does not stay bold.
        if(item.addonTitle.contains("Total")) {
            holder.title.setTypeface(holder.title.typeface, Typeface.BOLD)
            holder.addOnAmount.setTypeface(holder.title.typeface, Typeface.BOLD)

        }
        else {
            holder.title.setTypeface(Typeface.DEFAULT)
            holder.addOnAmount.setTypeface(Typeface.DEFAULT)
        }

        // Any title containing "discount" in any case is relabelled and coloured green; this runs
        // after the title is set above, so it replaces any frequency prefix.
        if(item.addonTitle.contains("Discount", true)){

                holder.title.text = "Discount (-)"
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.green_shade))
            holder.addOnAmount.setTextColor(ContextCompat.getColor(context, R.color.green_shade))
        }
        else {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
            holder.addOnAmount.setTextColor(ContextCompat.getColor(context, R.color.text_dark))

        }

        // Zero-value add-ons not flagged for the summary are hidden only for new bookings;
        // zero-size layout params make the hidden row take no space.
        if(item.totalCharge==0.0 && !item.showAddonInSummary && newBooking ){
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        }
        else {
            // A recycled row that was hidden gets full width, wrapped height and visibility back.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            holder.itemView.visibility = View.VISIBLE
        }

    }

    /**
     * Return the size of dataset
     */
    override fun getItemCount() = itemList.size
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * ViewHolder class contains and initializes the UI widgets from xml
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView =  itemView.findViewById(R.id.title)
        var addOnAmount: TextView = itemView.findViewById(R.id.amount)
        var days: TextView = itemView.findViewById(R.id.days)

    }
}
