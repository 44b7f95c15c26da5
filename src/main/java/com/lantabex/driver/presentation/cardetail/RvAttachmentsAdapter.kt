/*
 * Shows attachment thumbnails from a private copy of an UploadImages list and sends taps back to
 * the screen. Each bind takes one of three paths: type "0" loads a remote image, an item whose
 * damageid equals CarOptionsFragment.damage_id loads a local file, and any other item loads its
 * file only when GroupChecklist.editoption is 1. Taps on the image go to onItemClickListener and
 * taps on the dismiss icon go to onItemDismissClickListener. Both listeners must be set before the
 * user can tap, because the click lambdas unwrap them with !!. refreshList swaps the whole list
 * and rebinds every row.
 */
package com.lantabex.driver.presentation.cardetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lantabex.driver.R
import com.lantabex.driver.data.network.HttpEndPoints
import java.io.File

/**
 * arrImagesPath must not be null, since init unwraps it with !!. state is fixed for the adapter's
 * life: true hides the dismiss icon and false shows it on rows that load an image.
 */
class RvAttachmentsAdapter(private val context: Context, arrImagesPath: ArrayList<UploadImages>?, state: Boolean) :
    RecyclerView.Adapter<RvAttachmentsAdapter.ViewHolder>() {

    /**
     * Holds its own copy of the item references, so changes to the caller's list show only after
     * refreshList.
     */
    private val arrImagesPath = ArrayList<UploadImages>()
    private val mInflater: LayoutInflater
    private val editstet: Boolean
    private var onItemClickListener: onItemClickListener? = null
    private var onItemDismissClickListener: onItemDismissClickListener? = null

    init {

        this.mInflater = LayoutInflater.from(context)
        this.arrImagesPath.addAll(arrImagesPath!!)
        this.editstet= state
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvAttachmentsAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        val view = mInflater.inflate(R.layout.item_attachments, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the ImageView in each row
    override fun onBindViewHolder(holder: RvAttachmentsAdapter.ViewHolder, position: Int) {
        val objImagePath = arrImagesPath[position]
        if (arrImagesPath.size != 0) {

            // Type "0" is a remote image, loaded from BASE_URL plus "/media/" plus the stored
            // path.
            if (objImagePath.type=="0") {

                // placeholder_image fills the view while the request runs and stays there if the
                // load fails.
                Glide.with(context)
                    .load(HttpEndPoints.BASE_URL + "/media/" + objImagePath.path)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                        .apply(RequestOptions.centerCropTransform().dontAnimate()
                            .placeholder(R.drawable.placeholder_image))
                        .error(R.drawable.placeholder_image))
                    .into(holder.imgAttachment!!)
                // Visibility is set in both cases because a recycled holder keeps whatever
                // visibility the previous row left.
                if (!editstet){
                    holder.imgDismiss!!.visibility = View.VISIBLE
                }
                else{
                    holder.imgDismiss!!.visibility=View.GONE
                }
                holder.imgAttachment!!.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // The lambda captures this bind's position and item; notifyDataSetChanged in
                // refreshList rebinds the rows, so the captured values are replaced after every
                // list swap.
                holder.imgAttachment!!.setOnClickListener {
                    onItemClickListener!!.onRecycleClick(objImagePath, position)
                }
                holder.imgDismiss!!.setOnClickListener {
                    onItemDismissClickListener!!.onDismissClick(position, objImagePath)
                }
            }
           else if(objImagePath.damageid == CarOptionsFragment.damage_id){
               Glide.with(context)
                   .load(File(objImagePath.getPath()))
                   .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                       .apply(RequestOptions.centerCropTransform().dontAnimate()
                           .placeholder(android.R.drawable.ic_menu_camera))
                       .error(android.R.drawable.ic_menu_camera))
                   .into(holder.imgAttachment!!)
                if (!editstet){
                    holder.imgDismiss!!.visibility = View.VISIBLE
                }
                else{
                    holder.imgDismiss!!.visibility=View.GONE
                }
                holder.imgAttachment!!.scaleType = ImageView.ScaleType.CENTER_INSIDE
                holder.imgAttachment!!.setOnClickListener {
                    onItemClickListener!!.onRecycleClick(objImagePath, position)
                }
               // Type "3" sets ic_camera with 5px padding and hides the dismiss icon even when
               // state is false, so the row only offers the image click.
               if (objImagePath.type=="3"){
                   holder.imgAttachment!!.setPadding(5, 5, 5, 5)
                   holder.imgAttachment!!.setImageResource(R.drawable.ic_camera)
                   if (holder.imgDismiss != null) {
                       holder.imgDismiss!!.visibility = View.GONE
                   }
               }
                holder.imgDismiss!!.setOnClickListener {
                    onItemDismissClickListener!!.onDismissClick(position, objImagePath)
                }
            } else{
                // For other damage ids the local image shows only when GroupChecklist.editoption
                // is 1; otherwise the row's image is cleared and it keeps just padding and a click.
                if (GroupChecklist.editoption==1)
           {
            Glide.with(context)
                .load(File(objImagePath.getPath()))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                    .apply(RequestOptions.centerCropTransform().dontAnimate()
                        .placeholder(android.R.drawable.ic_menu_camera))
                    .error(android.R.drawable.ic_menu_camera))
                .into(holder.imgAttachment!!)
            if (!editstet){
                holder.imgDismiss!!.visibility = View.VISIBLE
            }
            else{
                holder.imgDismiss!!.visibility=View.GONE
            }
            holder.imgAttachment!!.scaleType = ImageView.ScaleType.CENTER_INSIDE
            holder.imgAttachment!!.setOnClickListener {
                onItemClickListener!!.onRecycleClick(objImagePath, position)
            }
            if (objImagePath.type=="3"){
                holder.imgAttachment!!.setPadding(5, 5, 5, 5)
                holder.imgAttachment!!.setImageResource(R.drawable.ic_camera)
                if (holder.imgDismiss != null) {
                    holder.imgDismiss!!.visibility = View.GONE
                }
            }
            holder.imgDismiss!!.setOnClickListener {
                onItemDismissClickListener!!.onDismissClick(position, objImagePath)
            }

        }else {
               // Glide clear cancels any pending load and empties the view, so a recycled holder
               // does not keep the previous row's picture. The dismiss icon is hidden whatever
               // state says.
               holder.imgAttachment!!.setPadding(5, 5, 5, 5)
               Glide.with(context).clear(holder.imgAttachment!!)
               if (holder.imgDismiss != null) {
                   holder.imgDismiss!!.visibility = View.GONE
               }
               holder.imgAttachment!!.setOnClickListener {
                   onItemClickListener!!.onRecycleClick(objImagePath, position)
               }
           }
                }
        }
    }

    override fun getItemCount(): Int {
        return arrImagesPath.size
    }

    fun setOnItemDismissClickListener(onItemDismissClickListener: onItemDismissClickListener?) {
        this.onItemDismissClickListener = onItemDismissClickListener
    }

    fun setOnClickListener(onItemClickListener: onItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * arrAttachments must not be null: clear runs first, so if !! then throws, the adapter is left
     * empty.
     */
    fun refreshList(arrAttachments: ArrayList<UploadImages>?) {
        this.arrImagesPath.clear()
        this.arrImagesPath.addAll(arrAttachments!!)
        this.notifyDataSetChanged()
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * findViewById returns null when item_attachments has no view with that id; the bind code
         * unwraps both fields with !!.
         */
        var imgAttachment: ImageView?
        var imgDismiss: AppCompatImageView?

        init {
            imgAttachment = view.findViewById(R.id.ivImage)
            imgDismiss = view.findViewById(R.id.imgDismiss)
        }
    }
}
