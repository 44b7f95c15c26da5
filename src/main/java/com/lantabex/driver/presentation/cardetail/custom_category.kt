/*
 * Fills a spinner with the names of vehicle_sides_child_items, one spinner_damage row per item.
 * getItem returns null and getItemId returns 0, so callers must resolve a selection by its index
 * into Arrayitems.
 */
package com.lantabex.driver.presentation.cardetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lantabex.driver.R
import java.util.ArrayList

class custom_category(context: Context?, list: ArrayList<vehicle_sides_child_items?>?) :
    BaseAdapter() {
    var context: Context?;
    var Arrayitems: ArrayList<vehicle_sides_child_items?>?
    var inflter: LayoutInflater?

    init {
        this.context = context
        this.Arrayitems = list
        inflter = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        // The list must be non-null before the spinner asks for its count, since !! throws on
        // null.
        return Arrayitems!!.size
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // A new row is inflated on every call, and the passed-in view is not reused.
        val rowView = inflter!!.inflate(R.layout.spinner_damage, null)
        val textView = rowView?.findViewById<View?>(R.id.textView) as TextView
        textView.text = Arrayitems?.get(i)?.name
        return rowView
    }
}
