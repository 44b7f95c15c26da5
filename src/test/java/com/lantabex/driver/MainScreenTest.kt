/*
 * Checks the main screen for a logged-in driver: the current booking list, the online and offline
 * status sheet, the version update prompt, the drawer with logout, and the alerts shown for failed
 * backend calls. The main helper logs a driver in with the token "drv-token-<id>" and builds
 * MainActivity, so every test starts logged in. sendStatus takes the status switch through its
 * bottom sheet and waits until the sheet closes. Backend data is read and changed through
 * BackendStandIn (driverActive, withState, failNext). Where the app waits on a delay, main-looper
 * time is advanced by hand with idleFor.
 */
package com.lantabex.driver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantabex.driver.presentation.login.LoginActivity
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import com.lantabex.driver.stubs.JList
import com.lantabex.driver.stubs.JMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : AppTest() {

    /**
     * logIn runs before the activity is set up, so whatever the screen loads as it starts is for
     * this driver and token.
     */
    private fun main(driver: Long): MainActivity {
        logIn(driver, "drv-token-$driver")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun bookings(main: MainActivity) = main.findViewById<RecyclerView>(R.id.bookingRV)

    @Test
    fun homeShowsTheCurrentBookingOrNoRecord() {
        val main = main(101)
        waitUntil("the booking list") { bookings(main).adapter?.itemCount == 1 }
        // A RecyclerView creates its child views only once it is measured and laid out; without
        // this, getChildAt(0) could return null.
        bookings(main).measure(0, 0); bookings(main).layout(0, 0, 1000, 2000)
        val item = bookings(main).getChildAt(0)
        assertEquals("Booking #5001", item.findViewById<TextView>(R.id.locationTitleTV).text.toString())
        // Loading booking 5001 is expected to also leave AppData.checklist_status at 1.
        assertEquals(1, AppData.checklist_status)

        // A second MainActivity for driver 102, who is expected to have no current booking, is
        // built in the same test.
        val other = main(102)
        waitUntil("the empty list") { bookings(other).adapter?.itemCount == 0 }
        assertEquals(View.VISIBLE, other.findViewById<View>(R.id.noRecordFoundTV).visibility)
    }

    private fun sendStatus(main: MainActivity, km: String) {
        // Clicking the switch is expected to open the status bottom sheet rather than change the
        // status at once; latestDialog returns that sheet.
        main.findViewById<SwitchCompat>(R.id.switch1).performClick()
        val sheet = latestDialog() as BottomSheetDialog
        // The sheet is ready once the last-status text is filled and either the dispatch centre
        // row is hidden or its spinner has an adapter. Accepting earlier could send the status
        // before these have loaded.
        waitUntil("the status sheet") {
            sheet.findViewById<TextView>(R.id.lastStatusTV)!!.text.isNotEmpty() &&
                (sheet.findViewById<View>(R.id.dispatchCenterView)!!.visibility == View.GONE || sheet.findViewById<Spinner>(R.id.dispatchCenterSP)!!.adapter != null)
        }
        sheet.findViewById<EditText>(R.id.odometerET)!!.setText(km)
        sheet.findViewById<View>(R.id.acceptBtn)!!.performClick()
        // The sheet closing is taken as the sign that the status was sent.
        waitUntil("the status to be sent") { !sheet.isShowing }
    }

    @Test
    fun goingOfflineAndOnlineIsKeptByTheBackend() {
        val main = main(101)
        val switch = main.findViewById<SwitchCompat>(R.id.switch1)
        // Driver 101 is expected to start online, so the switch turns on once the status has
        // loaded.
        waitUntil("the driver's status") { switch.isChecked }
        sendStatus(main, "15300")
        // After the first sheet the backend must hold 0 for active and the switch must be off; the
        // second sheet turns both back on.
        assertEquals(0, BackendStandIn.driverActive(101))
        assertFalse(switch.isChecked)

        sendStatus(main, "15310")
        // Pulls driver 101's driver_status map out of the users list in the backend state.
        val stored = BackendStandIn.withState { s -> (s["users"] as JList).map { it as JMap }.first { (it["id"] as Number).toLong() == 101L }["driver_status"] as JMap }
        assertEquals(1, BackendStandIn.driverActive(101))
        // Numbers are converted to Long so that Int and Long values compare equal. Expected:
        // dispatch centre 11, odometer 15310 as typed, and fuel level "Empty".
        assertEquals(listOf(11L, 15310L, "Empty"), listOf(stored["dispatch_center_id"], stored["odometer"], stored["fuel_level"]).map { if (it is Number) it.toLong() else it })
        assertTrue(switch.isChecked)
    }

    @Test
    fun onlyANewerBackendVersionPromptsAnUpdate() {
        main(101)
        // Eleven seconds of looper time lets any delayed prompt appear; with no newer version
        // listed, none may.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertNull(alertText())

        // Adds a version entry of "2.5.0" with id 2, which this test treats as newer than the app.
        BackendStandIn.withState { s -> (s["app_versions"] as JList).add(mutableMapOf<String, Any?>("id" to 2, "version" to "2.5.0")) }
        main(101)
        waitUntil("the version check") { AppData.showUpdate }
        // showUpdate is set once the version check answers, but the alert appears only after this
        // further eleven seconds.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertTrue(alertText()!!.startsWith("A new version"))
    }

    @Test
    fun anUpdatePromptIsDroppedWhenMainIsClosedFirst() {
        BackendStandIn.withState { s -> (s["app_versions"] as JList).add(mutableMapOf<String, Any?>("id" to 2, "version" to "2.5.0")) }
        logIn(101, "drv-token-101")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil("the version check") { AppData.showUpdate }
        // The screen is destroyed after the check has set showUpdate but before the delay runs
        // out, so the pending prompt must not appear.
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS)
        assertNull(alertText())
    }

    /** Renders frames as a screen would; the drawer slides in computeScroll, which runs while drawing. */
    private fun renderFrames(main: MainActivity) {
        // The frames are drawn into an offscreen 400 by 800 bitmap.
        val canvas = Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888))
        // Forty steps of 16 ms, about 640 ms in all, give the drawer's slide time to finish.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS)
            main.window.decorView.draw(canvas)
        }
    }

    @Test
    fun drawerTogglesAndLogoutReturnsToLogin() {
        val main = main(101)
        // The drawer is reached through MainActivity's companion binding, not through the main
        // instance.
        val drawer = MainActivity.binding.drawerLayout
        main.findViewById<View>(R.id.nav_icon).performClick()
        renderFrames(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        main.findViewById<View>(R.id.nav_icon).performClick()
        renderFrames(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))

        // Logout is fired as a menu action. Accepting the dialog it opens must start LoginActivity
        // and set AppData.isLogin to false.
        MainActivity.binding.navView.menu.performIdentifierAction(R.id.nav_logout, 0)
        latestDialog()!!.findViewById<View>(R.id.btnAccept).performClick()
        assertEquals(LoginActivity::class.java.name, startedActivity(main))
        assertFalse(AppData.isLogin)
    }

    @Test
    fun aFailedCallShowsItsMessage() {
        // failNext makes the next get-driver-booking call fail with status 400 and this text, and
        // the alert must show that text unchanged.
        BackendStandIn.failNext("get-driver-booking", 400, "Booking service is down")
        main(101)
        waitUntil("the alert") { alertText() != null }
        assertEquals("Booking service is down", alertText())
    }

    @Test
    fun aGatewayPageInsteadOfAnAnswerShowsAGeneralMessage() {
        // Here the 502 body is an HTML page, not a normal answer, so the alert must fall back to
        // the general message.
        BackendStandIn.failNext("get-driver-booking", 502, page = "<html><body><h1>502 Bad Gateway</h1></body></html>")
        main(101)
        waitUntil("the alert") { alertText() != null }
        assertEquals("Something went wrong", alertText())
    }
}
