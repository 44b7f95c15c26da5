package com.lantabex.driver

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lantabex.driver.data.network.HttpEndPoints
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import com.lantabex.driver.stubs.SocketStandIn
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What every app test shares: the backend and socket stand-ins with fresh state, and a way to wait for the app. */
abstract class AppTest {

    @Before
    fun startBackend() {
        // Trailing slashes are trimmed and one is added, so the base URL ends in exactly one
        // slash.
        HttpEndPoints.BASE_URL = BackendStandIn.start().trimEnd('/') + "/"
        // Clears state left by earlier tests.
        BackendStandIn.reset()
        HttpEndPoints.WEBSOCKET_SERVER_URL = SocketStandIn.start()
        SocketStandIn.reset()
        // Location permissions are granted up front so location-dependent screens don't stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stopApp() = stopKoin()

    /** Runs the main looper until [done] holds; network answers arrive from other threads meanwhile. */
    fun waitUntil(what: String, done: () -> Boolean) {
        // Gives up after 20 seconds, polling about every 20 ms.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Signs the seeded driver in the way MobileFragment leaves it. */
    fun logIn(userId: Long, token: String) {
        AppData.isLogin = true
        AppData.userID = userId
        AppData.appToken = token
    }

    /**
     * Only a dialog still showing counts. A dismissed latest dialog gives null.
     */
    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The message of the app's own alert (Helper.showBasicAlert's dialog_layout). */
    fun alertText(): String? = latestDialog()?.findViewById<TextView>(R.id.dialog_desc_tv)?.text?.toString()

    fun startedActivity(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className
}
