/*
 * Shows a progress dialog that cannot be cancelled, built from the R.layout.progress view inside a
 * plain AlertDialog. Its window background is made transparent in onStart so only the inflated
 * view is visible. Callers show it through showDialog.
 */
package com.lantabex.driver.presentation.progress

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lantabex.driver.R

/***
 * Responsible for displaying progress UI
 */
class ProgressDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()

        if (dialog!!.window != null)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = layoutInflater
        val progressView = inflater.inflate(R.layout.progress, null)


        // Back-press and outside-touch dismissal are blocked, so the dialog stays until code
        // dismisses it.
        setCancelable(false)

        return AlertDialog.Builder(context)
                .setView(progressView)
                .create()
    }

    fun showDialog(manager: FragmentManager?, tag: String?) {
        super.show(manager!!, tag)
    }
}
