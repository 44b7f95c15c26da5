/*
 * Screen-level hooks for navigation, connectivity, keyboard, dialogs and the drawer.
 */
package com.lantabex.driver.presentation.base

import android.os.Bundle

interface BaseView {
    fun navigateToFragment(id: Int, args: Bundle? = null)
    fun isInternetAvailable(): Boolean
    fun hideKeyboard()
    fun callDialog(type: String)
    fun openDrawer()
}
