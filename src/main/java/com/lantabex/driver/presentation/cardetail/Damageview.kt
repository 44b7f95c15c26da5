/*
 * A frameless, cancelable dialog with two actions. Accept closes it. Tapping Scufftxt opens a
 * Carimage dialog and then closes this one. The style is set in onCreate, and the listeners are
 * attached in onCreateView.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.appsnado.haipp.Smartschedule.Carimage
import com.lantabex.driver.R
import com.lantabex.driver.databinding.DamageworkBinding

class Damageview(
    var activityContext: Activity,
    var checkFrag: String
) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DamageworkBinding
    var carImageDialog: Carimage?=null

    // Callback method
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DamageworkBinding.inflate(inflater)
        setListener()
        setData()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme)
        this.isCancelable = true
    }

    fun setListener()
    {
        binding.tvAccept.setOnClickListener(this)
        binding.Scufftxt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAccept -> {
                this.dismiss()
            }
            R.id.Scufftxt ->{
                // Carimage is shown on the activity's fragment manager, not childFragmentManager.
                // That way it survives this dialog being dismissed right after.
                carImageDialog= Carimage(requireActivity(),"Email")
                val supportFragmentManager=requireActivity().supportFragmentManager
                supportFragmentManager?.let { carImageDialog!!.show(it, null) };
                this.dismiss()

            }
        }
    }

    private fun setData()
    {
    }
}
