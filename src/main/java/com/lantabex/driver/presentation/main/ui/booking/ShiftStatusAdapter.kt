/*
 * Shows a list of shift records in a RecyclerView, one row per ShiftInfo, each row inflated from
 * item_shift. Each ViewHolder looks up its six TextViews once when its row is created.
 * onBindViewHolder then copies the shift's date, start and end times, odometer readings and extra
 * hours into them. The adapter keeps the caller's list itself, so the row count always follows
 * that list's current size.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R
import com.lantabex.driver.domain.ShiftInfo

class ShiftStatusAdapter(context: Context, itemList: ArrayList<ShiftInfo>) :
    RecyclerView.Adapter<ShiftStatusAdapter.ViewHolder>() {

    private val context: Context
    /**
     * The empty list is replaced in init by the caller's own list object, not a copy.
     */
    private var itemList: ArrayList<ShiftInfo> = ArrayList()

    init {
        this.context = context
        this.itemList = itemList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_shift, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = itemList[position]
        holder.dateTV.text = info.shift_date
        holder.startTimeTV.text = info.shift_start_time
        holder.endTimeTV.text = info.shift_end_time
        holder.startKM.text = info.start_car_odometer
        holder.endKM.text = info.end_car_odometer
        // extra_hrs is turned into a string before it is used as the text.
        holder.extraTV.text = info.extra_hrs.toString()

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position, so the row at position 3 gets id 3.
        return position.toLong()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var dateTV: TextView = itemView.findViewById(R.id.dateTV)
        var startTimeTV: TextView = itemView.findViewById(R.id.startTimeTV)
        var endTimeTV: TextView = itemView.findViewById(R.id.endTimeTV)
        var startKM: TextView = itemView.findViewById(R.id.startKM)
        var endKM: TextView = itemView.findViewById(R.id.endKM)
        var extraTV: TextView = itemView.findViewById(R.id.extraTV)
    }
}
