/*
 * Plays a zoom animation on the logo, then after a three-second delay routes the user onward. If
 * location permissions are missing it shows a dialog that cannot be cancelled, asking for them.
 * Otherwise it opens the main screen when logged in, or the login screen when not. A declined
 * request leads to a second dialog that only offers to ask again, and the permission result either
 * continues to changeView or hands off to MyPermission.sendToSetting. A booking_id extra on the
 * launch intent is forwarded to the main screen when msg_type is set.
 */
package com.lantabex.driver.presentation

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils

import com.lantabex.driver.R
import com.lantabex.driver.databinding.ActivitySplashBinding
import com.lantabex.driver.helper.MyPermission
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.login.LoginActivity
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.presentation.utils.Helper
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SplashActivity : BaseActivity() {
    /**
     * Delay in milliseconds before the permission check and navigation run.
     */
    private val TIME_OUT = 3000
    private val TIME_CHECK = 10000
    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper so the delayed block runs on the UI thread; onDestroy clears this
     * same handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            R.anim.slide_in,
            R.anim.slide_out
        )
        binding = ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.logo.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoomin))
        // Waits three seconds so the splash animation plays before the permission check or
        // navigation. Leaving the splash before then cancels it in onDestroy.
        handler.postDelayed({
            if (!MyPermission.checkAccessPermissions(this)) {
                showPermissionPopup()
            } else {
                changeView(AppData.isLogin)
            }
        }, TIME_OUT.toLong())

        // Only logs whether the launch intent carries a non-blank msg_type extra; changeView reads
        // it again.
        if (intent.extras != null && !intent.extras?.get("msg_type")?.toString().isNullOrBlank()) {
            Log.e("promotion", "true")
            Log.e("promotion", "${intent.extras?.get("msg_type")}")
        } else {
            Log.e("No Notification", "N/A")
        }
    }

    override fun onDestroy() {
        // Removing all pending callbacks before super keeps the delayed block from navigating
        // after this activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Logged-in users go to MainActivity, others to LoginActivity through Helper.changeActivity;
     * either way this splash finishes, so back does not return to it.
     */
    private fun changeView(login: Boolean) {

        if (login) {


            val intent = Intent(this, MainActivity::class.java)
            // The notification extras come from the intent that started this activity
            if (this.intent.extras != null && !this.intent.extras?.get("msg_type")?.toString().isNullOrBlank()) {
                // booking_id is parsed as Long; an empty or non-numeric value gives null.
                val value: Long? = this.intent.extras?.get("booking_id")?.toString()?.toLongOrNull()
                Log.e("booking_id", "$value")
                // The id is forwarded only when it is a number, so MainActivity can open that booking.
                if (value != null) {
                    intent.putExtra("booking_id", value)

                }
            }
            startActivity(intent)
            finish()
        } else {
            Helper.changeActivity(this, LoginActivity::class.java)
        }
        finish()

    }

    /**
     * Back and outside taps cannot dismiss this dialog; Allow Access asks for permissions through
     * MyPermission, and Not Allow shows the follow-up dialog.
     */
    private fun showPermissionPopup() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Location Permission required")
            .setCancelable(false)
            .setMessage("lantabex Driver app collects location data to enable live tracking of driver, customer can track their driver, even when the app is closed or not in use")

            .setPositiveButton(
                "Allow Access") { dialog, which ->
                MyPermission.askAccessPermissions(this@SplashActivity)
            }
            .setNegativeButton("Not Allow") { dialog, which ->
                showNonPermissionPopup()

            }
            .show()
    }

    /**
     * Offers only Allow Access, so the user cannot get past the splash without another permission
     * request.
     */
    private fun showNonPermissionPopup() {
        MaterialAlertDialogBuilder(this)
            .setTitle("Location Permission Needed")
            .setCancelable(false)
            .setMessage("Without Location Permission app will not proceed.")
            .setPositiveButton(
                "Allow Access") { dialog, which ->
                MyPermission.askAccessPermissions(this@SplashActivity)
            }
            .show()
    }


    /**
     * Only MyPermission.MY_PERMISSIONS results are handled; other request codes are ignored.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MyPermission.MY_PERMISSIONS -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only the first grant result is checked above, so all required permissions
                    // are checked again before navigating; otherwise the user is passed to
                    // MyPermission.sendToSetting.
                    if (MyPermission.checkAccessPermissions(this)) {
                        changeView(AppData.isLogin)
                    } else {
                        MyPermission.sendToSetting(this)
                    }
                } else {
                    MyPermission.sendToSetting(this)
                }
            }
        }
    }


}
