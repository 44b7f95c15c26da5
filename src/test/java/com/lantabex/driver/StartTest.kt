/*
 * Tests the splash screen's start-up: the location permission dialogs, the delay before moving on,
 * and the screen it opens for logged-out and logged-in drivers. splashAfterDelay builds
 * SplashActivity with an optional launch intent and runs three seconds of main-looper time, so the
 * delayed step has happened. permissionDialog and title read the latest AlertDialog and its title.
 * Permission state is set on the Robolectric application shadow before the splash starts. The
 * permission result is delivered by calling onRequestPermissionsResult directly, since no system
 * dialog answers it.
 */
package com.lantabex.driver

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.lantabex.driver.helper.MyPermission
import com.lantabex.driver.presentation.SplashActivity
import com.lantabex.driver.presentation.login.LoginActivity
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun splashAfterDelay(intent: Intent = Intent()): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Three seconds of looper time lets whatever the splash posts with a delay run before the
        // test checks it.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        return splash
    }

    private fun permissionDialog(): AlertDialog = latestDialog() as AlertDialog

    /**
     * The title is read from the appcompat alertTitle view inside the dialog; !! fails if the
     * dialog has none.
     */
    private fun title(dialog: AlertDialog) =
        dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun loggedOutAllowAccessOpensLogin() {
        // With fine location denied, the splash must ask for it with the "Location Permission
        // required" dialog.
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val splash = splashAfterDelay()
        val dialog = permissionDialog()
        assertEquals("Location Permission required", title(dialog))

        // The positive button must lead to a runtime request for fine location; idle runs whatever
        // the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Fine location must be the first permission in the last request the splash made.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(splash).lastRequestedPermission.requestedPermissions[0])
        // Granting it on the shadow as well as reporting it granted keeps the permission state in
        // line with the result passed in below.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result uses the app's request code MyPermission.MY_PERMISSIONS; for a logged-out
        // driver, LoginActivity must start next.
        splash.onRequestPermissionsResult(
            MyPermission.MY_PERMISSIONS, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        assertEquals(LoginActivity::class.java.name, startedActivity(splash))
    }

    @Test
    fun notAllowShowsTheSecondDialog() {
        shadowOf(RuntimeEnvironment.getApplication())
            .denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        splashAfterDelay()
        // Refusing in the first dialog must bring up a second dialog titled "Location Permission
        // Needed".
        permissionDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Location Permission Needed", title(permissionDialog()))
    }

    @Test
    fun leavingTheSplashBeforeItsDelayOpensNothing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is backed out of and destroyed before its three seconds pass, so nothing may
        // start afterwards.
        splash.get().onBackPressedDispatcher.onBackPressed()
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
        assertNull(startedActivity(splash.get()))
    }

    @Test
    fun loggedInOpensMainWithTheNotificationsBookingIfItHasOne() {
        logIn(101, "drv-token-101")
        // A booking notification's extras, with the booking id sent as the string "5004".
        val launch = Intent().putExtra("msg_type", "booking").putExtra("booking_id", "5004")
        val splash = splashAfterDelay(launch)
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The string id must reach MainActivity as the Long extra 5004.
        assertEquals(5004L, main.getLongExtra("booking_id", 0))
        assertEquals(true, AppData.isLogin)

        // A notification that is not a booking, with an empty id, must start MainActivity with no
        // booking_id extra at all.
        val noBooking = shadowOf(splashAfterDelay(Intent().putExtra("msg_type", "promotion").putExtra("booking_id", ""))).nextStartedActivity
        assertEquals(MainActivity::class.java.name, noBooking.component!!.className)
        assertFalse(noBooking.hasExtra("booking_id"))
    }
}
