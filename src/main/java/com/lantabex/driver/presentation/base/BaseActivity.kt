/*
 * Provides shared activity behaviour: a blocking progress dialog, and navigation and drawer
 * control that go through MainActivity's static navController and binding. Network and keyboard
 * checks are delegated to Helper. Those MainActivity members must already be set before
 * navigateToFragment or openDrawer is called, and exceptions thrown by navigation are caught and
 * dropped.
 */
package com.lantabex.driver.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.lantabex.driver.R
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.progress.ProgressDialog
import com.lantabex.driver.presentation.progress.ProgressIndicator
import com.lantabex.driver.presentation.utils.Helper
import com.kaopiz.kprogresshud.KProgressHUD

open class BaseActivity : AppCompatActivity(), ProgressIndicator, BaseView {

    private lateinit var mDialog: KProgressHUD
    private lateinit var progressBarDialog : ProgressDialog
    var dialog: Dialog? = null

    /**
     * Dismisses any dialog still held before creating a new one, so repeated calls leave a single
     * non-cancelable dialog on screen; exceptions while showing it are caught.
     */
    override fun showProgressIndicator() {
      try {
        dialog?.dismiss()
         dialog = Dialog(this, R.style.ThemeTransparent)
        dialog!!.setContentView(R.layout.dilog_progressbar_view)
        dialog!!.setCancelable(false)
        dialog!!.show()
      }catch (throwabl:Exception){
          throwabl.stackTrace
      }
    }

    /**
     * Does nothing when no dialog has been created, and the reference is kept after dismissal.
     */
    override fun hideProgressIndicator() {
             dialog?.dismiss()
    }


    /**
     * The bundle-less navigate overload is used when args is null.
     */
    override fun navigateToFragment(id: Int, args: Bundle?) {
        try {
            if (args != null) {
                MainActivity.navController.navigate(id, args)
            } else {
                MainActivity.navController.navigate(id)
            }
        } catch (e: Exception) {
        }
    }

    override fun isInternetAvailable(): Boolean {
        return Helper.verifyAvailableNetwork(this)
    }

    override fun hideKeyboard() {
        Helper.hideKeyboard(this)
    }

    override fun callDialog(type: String) {
        TODO("Not yet implemented")
    }

    /**
     * Toggles the start-side drawer: it closes it if open and opens it otherwise.
     */
    override fun openDrawer() {
        if (MainActivity.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            MainActivity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            MainActivity.binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    }

}
