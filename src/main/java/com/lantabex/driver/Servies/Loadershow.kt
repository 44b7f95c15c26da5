/*
 * Keeps one app-wide, non-cancelable progress dialog in a companion field. Showing a dialog
 * dismisses and replaces any previous one and schedules a 15-second auto-dismiss, while hidedailog
 * dismisses it on demand.
 */
package com.lantabex.driver.Servies

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lantabex.driver.R

class Loadershow {

    companion object {

        var dialog: Dialog? = null

        fun showprogress(context: Context?) {
            try {
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                // With a null context this throws before the reassignment, so the catch leaves
                // dialog still pointing at the dismissed previous dialog.
                dialog = Dialog(context!!, R.style.ThemeTransparent)
                dialog!!.setContentView(R.layout.dilog_progressbar_view)
                dialog!!.setCancelable(false)
                dialog!!.show()

                // Hide the loader automatically after 15 seconds
                val handler = Handler(Looper.getMainLooper())
                // After 15000 ms this dismisses the dialog shown here, if it is still the current one.
                val shown = dialog
                handler.postDelayed({
                    if (dialog === shown) hidedailog()

                }, 15000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun hidedailog() {
            // The reference is kept after dismissal, so later calls dismiss that same dialog
            // again.
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }
    }

}
