/*
 * Joins DialogFragment with the BaseView navigation, network, keyboard, dialog and drawer hooks
 * and the ProgressIndicator show and hide pair. Dialog fragments can then be passed wherever
 * either interface is expected.
 */
package com.lantabex.driver.presentation.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lantabex.driver.presentation.progress.ProgressIndicator

open class BaseDialogFragment : DialogFragment(), BaseView, ProgressIndicator {
    override fun navigateToFragment(id: Int, args: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun isInternetAvailable(): Boolean {
        TODO("Not yet implemented")
    }

    override fun hideKeyboard() {
        TODO("Not yet implemented")
    }

    override fun callDialog(type: String) {
        TODO("Not yet implemented")
    }

    override fun openDrawer() {
        TODO("Not yet implemented")
    }

    override fun showProgressIndicator() {
        TODO("Not yet implemented")
    }

    override fun hideProgressIndicator() {
        TODO("Not yet implemented")
    }
}
