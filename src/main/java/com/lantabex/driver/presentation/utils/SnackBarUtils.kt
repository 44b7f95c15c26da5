/*
 * Keeps the most recent Snackbar in one shared slot so it can be dismissed later. Showing a new
 * one replaces the reference without dismissing the old one, and a null message throws.
 */
package com.lantabex.driver.presentation.utils

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {
    private var mSnackBar: Snackbar? = null
    fun hideSnackBar() {
        if (mSnackBar != null) mSnackBar!!.dismiss()
    }

    fun showProblemSnackBar(drawerLayout: DrawerLayout, message: String?) {
        mSnackBar = Snackbar.make(drawerLayout, message!!, Snackbar.LENGTH_SHORT)
        mSnackBar!!.show()
    }
}
