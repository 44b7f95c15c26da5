/*
 * Shows a frameless, cancelable dialog built from a view-binding layout, where both the yes and
 * the no button simply dismiss it.
 */
package com.appsnado.haipp.Smartschedule

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lantabex.driver.R
import com.lantabex.driver.databinding.CarImageDailogBinding

class Carimage(
    var activityContext: Activity,
    var checkFrag: String
) : DialogFragment() {
    private lateinit var binding: CarImageDailogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CarImageDailogBinding.inflate(inflater)
        binding.txtYes.setOnClickListener { dismiss() }
        binding.txtNo.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before onCreateView, so the frameless style and DialogTheme are
        // in place when the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
        isCancelable = true
    }
}
