/*
 * Shows two custom alert dialogs that differ only in their layout and in V2 having a cancel
 * button. OK dismisses the dialog and then runs the callback. Both use a transparent window
 * background, so the inflated layout draws the visible dialog. They apply R.style.DialogAnimation
 * to the window after show().
 */
package com.lantabex.driver.presentation.utils

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.lantabex.driver.R
import com.lantabex.driver.databinding.DialogLayoutV2Binding
import com.lantabex.driver.databinding.DialogLayoutV3Binding

object Global {

    fun showBasicAlertV2(
        context: Context, @DrawableRes icon: Int, title: String, message: String, cancelable: Boolean, r: Runnable
    ) {
        val layout = DialogLayoutV2Binding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(layout.root)
        // cancelable governs only back-press and outside-touch dismissal. V2's cancel button
        // closes the dialog either way and never runs r.
        dialog.setCancelable(cancelable)
        layout.dialogIconIv.setImageResource(icon)
        layout.dialogHeadingTv.text = title
        layout.dialogDescTv.text = message
        layout.okBtn.setOnClickListener {
            dialog.dismiss()
            // r runs after dismiss(), so whatever it shows appears with this dialog already
            // closed.
            r.run()
        }
        layout.cancelBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showBasicAlertV3(
        context: Context, @DrawableRes icon: Int, title: String, message: String, cancelable: Boolean, r: Runnable
    ) {
        val layout = DialogLayoutV3Binding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(layout.root)
        dialog.setCancelable(cancelable)
        layout.dialogIconIv.setImageResource(icon)
        layout.dialogHeadingTv.text = title
        layout.dialogDescTv.text = message
        layout.okBtn.setOnClickListener {
            dialog.dismiss()
            r.run()
        }
        // V3 has no cancel button, so with cancelable false OK is the only way to close it.
        dialog.show()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
