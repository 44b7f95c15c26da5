/*
 * Shows one row per DataReportArray, each with a name, a check-in box and a check-out box.
 * onBindViewHolder hands each model to ViewHolder.bindTo. bindTo picks a read-only mode or an
 * editable mode from the shared flag GroupChecklist.btnstatus. In editable mode with checkparam
 * true, tapping check-in writes is_available to both the row model and the matching entry in
 * GroupChecklist.checklist. That shared list must already be loaded when the tap happens, or only
 * the row changes. Check-out can never be edited in this adapter.
 */
package com.lantabex.driver.presentation.cardetail

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R

class CheclistReportlistAdapter(
    private val activity: Context?,
    private val arrData: ArrayList<DataReportArray>,
    private val checkparam: Boolean
) : RecyclerView.Adapter<CheclistReportlistAdapter.ViewHolder>(){

    var b_check:Boolean=checkparam
    // Callback method
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_car_report_list, parent, false)
        return ViewHolder(view)
    }


    // Callback method
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrData[position]
        // The !! throws here if the adapter was built with a null context.
        holder.bindTo(model, activity!!, checkparam)
        setListener(holder, model)
    }


    override fun getItemCount(): Int {
        return arrData.size
    }


   private fun setListener(holder: ViewHolder, pojo:DataReportArray){
       }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        var checkin = view.findViewById<CheckBox>(R.id.checkin)
        var checkout = view.findViewById<CheckBox>(R.id.checkout)
        var model: DataReportArray?=null
        fun bindTo(model: DataReportArray, context: Context, checkparam: Boolean) {
            this.model = model
            name.text = model.name
            // This is the starting value only: in read-only mode isIn overwrites it, so
            // is_available shows only while btnstatus is true.
            if(model.is_available){
                checkin.isChecked=true
            }
            else{
                checkin.isChecked=false
            }
            // In read-only mode both boxes are disabled and take their state from isIn and isOut.
            // Any nonzero value counts as checked, so isIn 2 shows a ticked box.
            if(!GroupChecklist.btnstatus){
                checkin.isEnabled=false
                checkout.isEnabled=false
                if(model.isIn==0){
                    checkin.isChecked=false
                }
                else{
                    checkin.isChecked=true

                }
                if(model.isOut==0){
                    checkout.isChecked=false
                }
                else{
                    checkout.isChecked=true

                }
            }
            else {
                if (checkparam) {
                    // CheckBox toggles itself before its click listener runs, so isChecked already
                    // holds the new state that gets written back.
                    checkin.setOnClickListener {
                        // Only a single checklist entry with this item id is updated
                        val checklistItem: vehicle_item? = GroupChecklist.checklist?.singleOrNull { item ->
                            item.id == model.itemID
                        }
                        // checklistItem is null when no entry matches the id or several do. In that
                        // case only the row model changes.
                        if (checkin.isChecked) {

                            if (checklistItem != null)
                                checklistItem?.is_available = true
                            model.is_available = true
                            // This copies the row's itemID into the entry's item_id, the same
                            // value the entry was matched on through its id.
                            if (checklistItem != null)
                                checklistItem?.item_id = model.itemID
                        } else {
                            if (checklistItem != null) {
                                checklistItem?.is_available = false
                            }
                            model.is_available = false
                            if (checklistItem != null) {
                                checklistItem?.item_id = model.itemID
                            }
                        }
                    }
                    // In editable mode check-out stays disabled and is dimmed to 40% opacity.
                    checkout.isEnabled = false
                    checkout.alpha = 0.4F

                }
                else{
                    // With checkparam false both boxes are locked, and check-in still shows
                    // is_available.
                    checkout.isEnabled=false
                    checkin.isEnabled= false
                }
                // The check-out tint is red when isOut is 0 and green for any other value. It is
                // only set in editable mode.
                if(model.isOut==0){
                    checkout.isChecked=false
                    checkout.backgroundTintList  = ColorStateList.valueOf(context.getResources().getColor(R.color.red))
                }
                else{
                    checkout.backgroundTintList  = ColorStateList.valueOf(context.getResources().getColor(R.color.green01))
                    checkout.isChecked=true

                }
            }
            }

        }
    }
