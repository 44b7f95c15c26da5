package com.lantabex.driver

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.lantabex.driver.data.network.ApiClient
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingFragment
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingScreenTest : AppTest() {

    /**
     * Set by open. The tip test later uses it for the local broadcast manager, and the dial test
     * uses it for the shadow that records started activities.
     */
    private lateinit var main: MainActivity

    /**
     * The order matters: login comes first so the fetch carries that driver's token, and
     * AppData.booking is set before the activity starts. Idling the main looper after navigate
     * lets the fragment transaction commit. Only then is the nav host's primary navigation
     * fragment the booking screen, and the cast throws if navigation landed anywhere else.
     */
    private fun open(driver: Long, bookingId: Long, marketplace: Boolean = false): BookingFragment {
        logIn(driver, "drv-token-$driver")
        val booking = runBlocking { ApiClient.provideApiService.getBookingByBookingID(bookingId) }
        AppData.booking = booking
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.navController.navigate(R.id.nav_booking, bundleOf("booking" to booking, "marketplace" to marketplace))
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment as BookingFragment
    }

    /**
     * Enables the GPS provider on the shadow LocationManager and sets only its last known fix. No
     * live update is simulated, so the screen must read this stored fix.
     */
    private fun feedLocation(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Creates a holder of view type 0 and binds it to the given position directly, so a row can be
     * read without the list laying itself out. The unchecked cast lets bindViewHolder accept the
     * generic holder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun row(list: RecyclerView, position: Int): View {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /**
     * Clicks the details button and returns the decor view of the latest shown dialog. It throws
     * if no dialog opened.
     */
    private fun detailsDialog(fragment: BookingFragment): View {
        fragment.requireView().findViewById<View>(R.id.bookingDetailBtn).performClick()
        return latestDialog()!!.window!!.decorView
    }

    @Test
    fun showsTheBookingAndItsStatusTimeline() {
        // Booking 5001 of driver 101: the main button should read On the way, and the first
        // timeline row should be the driver-assigned status.
        val view = open(101, 5001).requireView()
        assertEquals("Booking ID: 5001", text(view, R.id.bookingIDTV))
        assertEquals("On the way", text(view, R.id.accept_btn))
        assertEquals("Driver and Car Assigned", text(row(view.findViewById(R.id.bookingStatusRV), 0), R.id.title))
    }

    @Test
    fun drawsTheRouteFromTheDriverToTheDeliveryPoint() {
        feedLocation(51.5154, -0.1410)
        val fragment = open(101, 5001)
        // The route is drawn asynchronously, so the test polls until the map has a polyline. The
        // last polyline must run from the fed fix to the delivery point 51.5237,-0.1585.
        waitUntil("route") { fragment.map?.polylines?.isNotEmpty() == true }
        val route = fragment.map!!.polylines.last().points
        assertEquals(LatLng(51.5154, -0.1410), route.first())
        assertEquals(LatLng(51.5237, -0.1585), route.last())
        assertTrue(text(fragment.requireView(), R.id.selfPickupTV).contains("KM away"))
    }

    @Test
    fun aScreenLeftForTipsNoLongerFollowsTheDriver() {
        feedLocation(51.5154, -0.1410)
        val fragment = open(101, 5001)
        waitUntil("route") { fragment.map?.polylines?.isNotEmpty() == true }
        val drawn = fragment.map!!.polylines
        // The midpoint of the route's point list becomes the later fix, so the position lies on
        // the route that is already drawn.
        val onRoute = drawn.last().points.let { it[it.size / 2] }
        val broadcasts = LocalBroadcastManager.getInstance(main)
        // A pushNotification broadcast carrying TIP=true must move navigation to the tips
        // destination, while the test still holds the old booking fragment.
        broadcasts.sendBroadcast(Intent("pushNotification").putExtra("TIP", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_tips, MainActivity.navController.currentDestination!!.id)
        broadcasts.sendBroadcast(Intent("location").putExtra("location",
            Location("gps").apply { latitude = onRoute.latitude; longitude = onRoute.longitude }))
        shadowOf(Looper.getMainLooper()).idle()
        // The polyline list must be unchanged after the location broadcast, so the screen that was
        // left no longer redraws for new positions.
        assertEquals(drawn, fragment.map!!.polylines)
    }

    @Test
    fun detailsDialogShowsTheBookingAndDialsTheNumber() {
        val fragment = open(101, 5001)
        val dialog = detailsDialog(fragment)
        assertEquals("Grace Lin", text(dialog, R.id.driverName))
        assertEquals("221B Baker Street, London", text(dialog, R.id.deliveryAddressTV))
        assertEquals("05 Mar 24 10:00 AM", text(dialog, R.id.deliveryDateTimeTV))
        assertEquals("08 Mar 24 10:00 AM", text(dialog, R.id.returnDateTimeTV))
        // Clicking the number starts an ACTION_DIAL intent. The shadow records it instead of
        // launching anything, so the tel: URI can be compared.
        dialog.findViewById<View>(R.id.driverNumber).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+447700900201"), dial.data)
    }

    @Test
    fun marketplaceBookingAtStatusOneMasksTheContact() {
        // Booking 5004 is opened with marketplace=true. The dialog must show runs of asterisks in
        // place of the contact's name and number.
        val dialog = detailsDialog(open(101, 5004, marketplace = true))
        assertEquals("***********", text(dialog, R.id.driverName))
        assertEquals("*********", text(dialog, R.id.driverNumber))
    }

    @Test
    fun chauffeurBookingListsItsShifts() {
        val fragment = open(103, 5002)
        // Chauffeur booking 5002 of driver 103. Shifts load later, and once they are in, the
        // reject button must read Shift Start.
        waitUntil("shifts") { fragment.shiftStatusList.isNotEmpty() }
        assertTrue(text(fragment.requireView(), R.id.rejectBtn) == "Shift Start")
        detailsDialog(fragment).findViewById<View>(R.id.shiftDetail).performClick()
        val list = latestDialog()!!.findViewById<RecyclerView>(R.id.alltipsRV)
        assertEquals(BackendStandIn.shifts(103, 5002).size / 2, list.adapter!!.itemCount)
        assertEquals("12000", text(row(list, 0), R.id.startKM))
    }

    @Test
    fun aFailedShiftCallShowsItsMessage() {
        BackendStandIn.failNext("get-shift-kilometers", 400, "Shifts unavailable")
        open(103, 5002)
        waitUntil("alert") { alertText() != null }
        assertEquals("Shifts unavailable", alertText())
    }
}
