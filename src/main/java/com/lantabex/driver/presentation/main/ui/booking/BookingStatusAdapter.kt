/*
 * A RecyclerView adapter that shows the StatusTitle of each BookingStatus as one
 * item_booking_status row, in list order.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R
import com.lantabex.driver.domain.BookingStatus

class BookingStatusAdapter(context: Context, itemList: ArrayList<BookingStatus>) :
    RecyclerView.Adapter<BookingStatusAdapter.ViewHolder>() {

    private val context: Context
    /**
     * Holds the list that was passed in, not a copy, so changes to the caller's list appear once
     * the adapter is notified.
     */
    private var itemList: ArrayList<BookingStatus> = ArrayList()

    init {
        this.context = context
        this.itemList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_booking_status, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = itemList[position].StatusTitle
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each holder looks up its title view once when it is created, so binding does not search the
     * view tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.title)
    }
}
