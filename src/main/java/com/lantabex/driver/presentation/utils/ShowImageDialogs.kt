/*
 * Shows an image in a cancelable, full-screen dialog with a transparent, blurred background, and a
 * close icon dismisses it. When flag is 0, url is loaded as a full address, with disk caching,
 * center crop and a placeholder for both loading and error. Any other flag loads url as a path
 * under the server's media folder, with only a loading placeholder.
 */
package com.lantabex.driver.presentation.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lantabex.driver.R
import com.lantabex.driver.data.network.HttpEndPoints
import com.lantabex.driver.databinding.DialogLayoutImageBinding

fun Context.showImageDialogs(url: String, flag: Int) {
    val dialog = Dialog(this, R.style.CustomDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    val binding = DialogLayoutImageBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)

    val wlp = WindowManager.LayoutParams()
    // Copies the window's current attributes so that only width and height change when the dialog
    // goes full screen.
    wlp.copyFrom(dialog.window!!.attributes)
    wlp.width = WindowManager.LayoutParams.MATCH_PARENT
    wlp.height = WindowManager.LayoutParams.MATCH_PARENT
    dialog.show()
    dialog.window!!.attributes = wlp

    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationForView
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)

    dialog.show()
    // Zero means url is already a complete address; any other value means it is relative to the
    // media folder.
    if (flag == 0) {
        Glide.with(this)
            .load(url)
            .apply(
                RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC)
                    .apply(
                        RequestOptions.centerCropTransform().dontAnimate()
                            .placeholder(R.drawable.placeholder_image)
                    )
                    .error(R.drawable.placeholder_image)
            )
            .into(binding.imageView)
    }else{
        // For example, url "a.jpg" loads BASE_URL + "/media/a.jpg".
        Glide.with(this)
            .load(HttpEndPoints.BASE_URL + "/media/" + url)
            .placeholder(R.drawable.placeholder_image)
            .into(binding.imageView)
    }
    binding.dialogIconIv.setOnClickListener {
        dialog.dismiss()
    }
}
