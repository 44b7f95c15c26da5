/*
 * Shows each Vehicle_damage entry as its name beside a coloured circle. onBindViewHolder passes
 * the entry to ViewHolder.bindTo, which picks the circle from the entry's id.
 */
package com.lantabex.driver.presentation.cardetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lantabex.driver.R

class ColorselectionAdapter(
    private val activity: Context?,
    private val arrData: ArrayList<Vehicle_damage>,
) : RecyclerView.Adapter<ColorselectionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_color_selection, parent, false)
        return ViewHolder(view)
    }



    // Callback method
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = arrData[position]
        // The !! throws here if the adapter was built with a null context.
        holder.bindTo(model, activity!!)
        setListener(holder, model)
    }


    override fun getItemCount(): Int {
        return arrData.size
    }


   private fun setListener(
        holder: ViewHolder,
        pojo: Vehicle_damage

    ) {

    }

    /**
     * The views are looked up once per holder and reused for every row it binds, and model keeps
     * the last entry bound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.textView)
        val image: ImageView = view.findViewById(R.id.image)
        var model: Vehicle_damage? = null

        // Bind view

        fun bindTo(model: Vehicle_damage, context: Context) {
            this.model = model
            name.text = model.name
            // Id 1 gives green, 2 blue and 3 red. Any other id, such as 0 or 7, falls through to
            // black.
            if (model.id == 1){
                image.setImageResource(R.drawable.cirlegreen)
            }
            else if (model.id == 2) {
                image.setImageResource(R.drawable.cirleblue)
            }
            else if (model.id == 3) {
                image.setImageResource(R.drawable.cirlered)
            }
            else {
                image.setImageResource(R.drawable.cirleblack)
            }

        }

    }

}
