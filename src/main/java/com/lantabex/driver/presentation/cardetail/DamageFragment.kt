package com.lantabex.driver.presentation.cardetail

import android.graphics.Bitmap
import com.lantabex.driver.presentation.base.BaseFragment

/**
 * Bundle keys, private to this file so no other file sees them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DamageFragment : BaseFragment() {

    fun setview() {}

    companion object {
        var damageFragment: DamageFragment? = null
        var imageTrimBitmap: Bitmap? = null
        fun newInstance() = DamageFragment()
    }
}
