/*
 * Binds each vehicle_item to an item_car_list row and lets the user change its is_available flag
 * through the checkboxes. Every click also copies id into item_id, so the list passed in holds the
 * user's edits. Each row is fully reset in bindTo whenever it is bound or recycled. The mode is
 * read from GroupChecklist.checklisttype.
 */
package com.lantabex.driver.presentation.cardetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantabex.driver.R

/**
 * Shows checklist rows where the checkout box (and, in "in" mode, the checkin box) mirrors
 * is_available; which box can be used depends on GroupChecklist.checklisttype.
 */
class CarOptionlistAdapter @SuppressLint("SuspiciousIndentation") constructor(
    private val activity: Context?,
    private val arrData: ArrayList<vehicle_item>,
    var checklist_type: String?
) : RecyclerView.Adapter<CarOptionlistAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(activity)
                .inflate(R.layout.item_car_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val model: vehicle_item = arrData.get(i)
        // activity is force-unwrapped, so the adapter must be built with a non-null Context.
        holder.bindTo(model, activity!!)
        setListener(holder, model)
    }

    private fun setListener(
        holder: ViewHolder,
        model: vehicle_item
    ) {
    }

    override fun getItemCount(): Int {
        return arrData.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val name: TextView
        /**
         * Holds the item most recently bound to this row and is replaced on every bindTo.
         */
        var model : vehicle_item? = null
        var checkin: CheckBox
        var checkout: CheckBox

        init {
            name = view.findViewById(R.id.name)
            checkin = view.findViewById(R.id.checkin)
            checkout = view.findViewById(R.id.checkout)

        }

        fun bindTo(
            model: vehicle_item, context: Context
        ) {
            this.model = model

            // The checkout box starts from is_available and is tinted green when true and red
            // otherwise; a click changes the flag but not the tint, which only changes on the next
            // bind.
            if (model.is_available == true) {
                checkout.isChecked = true
                checkout.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.green01))
            } else {
                checkout.isChecked = false
                checkout.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.red))
            }

            // Listeners are attached again on every bind so that each one captures the current
            // model; a recycled row would otherwise write into the item it showed before.
            checkout.setOnClickListener(View.OnClickListener {
                if (checkout.isChecked) {
                    model.is_available = true
                    model.item_id = model.id
                } else {
                    model.is_available = false
                    model.item_id = model.id
                }
            })

            name.setText(model.name)
            // In "in" mode the checkout box is disabled and faded, and the checkin box drives
            // is_available. In every other mode only the checkout box is active and the checkin
            // box is hidden.
            if (GroupChecklist.checklisttype == "in") {
                checkout.isEnabled = false
                checkout.setAlpha(.1f)
                checkin.isEnabled = true
                checkin.isChecked = model.is_available
                checkin.setOnClickListener(View.OnClickListener {
                    model.is_available = checkin.isChecked
                    model.item_id = model.id
                })
            } else {
                checkout.isEnabled = true
                    checkin.isEnabled = false
                    checkin.visibility = View.GONE
                checkin.setAlpha(.1f)
            }
        }
    }
}
