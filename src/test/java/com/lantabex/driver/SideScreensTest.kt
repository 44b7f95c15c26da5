/*
 * Covers the screens reached from a booking: the charges detail, the customer's documents, chat,
 * and the full-screen map. Before each test, holdBooking logs driver 101 in, loads booking 5001
 * through the Repository from Koin's global context, and sets it as AppData.booking.
 * ChargesDetailAC and MapsActivity also receive a booking as the "BOOKING" extra, while DocumentAC
 * and ChatAC are built with no intent extras. Some tests change fields of the held booking before
 * building a screen. The map tests send the driver's position through LocalBroadcastManager with
 * the "location" action and extra.
 */
package com.lantabex.driver

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.github.chrisbanes.photoview.PhotoView
import com.lantabex.driver.data.Repository
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.ChargesDetailAC
import com.lantabex.driver.presentation.ChatAC
import com.lantabex.driver.presentation.MapsActivity
import com.lantabex.driver.presentation.main.ui.document.DocumentAC
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SideScreensTest : AppTest() {

    private lateinit var booking: Booking

    @Before
    fun holdBooking() {
        logIn(101, "drv-token-101")
        // runBlocking waits for the suspending repository call, so the booking is loaded before
        // any test body runs.
        booking = runBlocking { GlobalContext.get().get<Repository>().getBookingByBookingID(5001) }
        AppData.booking = booking
    }

    /**
     * Reads a text view in the row at pos; the row must already have a view holder, or the !!
     * throws.
     */
    private fun RecyclerView.text(pos: Int, id: Int) =
        findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun chargesListTheBookingsChargesAndBackFinishes() {
        val intent = Intent().putExtra("BOOKING", booking)
        val charges = Robolectric.buildActivity(ChargesDetailAC::class.java, intent).setup().get()
        val rv = charges.findViewById<RecyclerView>(R.id.addonsDetailsRV)
        // Booking 5001 is expected to show its id in the header, with "Rental" at GBP 240.00 as
        // its first charge.
        assertEquals("Booking ID: 5001", charges.findViewById<TextView>(R.id.bookingIDTV).text.toString())
        assertEquals("Rental", rv.text(0, R.id.title))
        assertEquals("GBP 240.00", rv.text(0, R.id.amount))
        // The new return date is expected in day/month/year order with a 12-hour time.
        assertEquals("05/03/2024 10:00 AM", charges.findViewById<TextView>(R.id.newReturnDateTV).text.toString())
        // navMenu works as back on these screens and must finish the activity.
        charges.findViewById<View>(R.id.navMenu).performClick()
        assertTrue(charges.isFinishing)
    }

    @Test
    fun chargesOfABookingWithoutAChargesListShowAnEmptyList() {
        // A null charges list must still give an adapter, with zero items.
        booking.chargesList = null
        val charges = Robolectric.buildActivity(ChargesDetailAC::class.java, Intent().putExtra("BOOKING", booking)).setup().get()
        assertEquals(0, charges.findViewById<RecyclerView>(R.id.addonsDetailsRV).adapter!!.itemCount)
    }

    @Test
    fun documentsListTheCustomersAndOpenOneFullSize() {
        val docs = Robolectric.buildActivity(DocumentAC::class.java).setup().get()
        val rv = docs.findViewById<RecyclerView>(R.id.documentRV)
        // Waiting for the second row's view holder as well makes sure both rows exist before their
        // text is read.
        waitUntil("documents") { rv.adapter?.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Driving licence", rv.text(0, R.id.title))
        assertEquals("Passport", rv.text(1, R.id.title))
        // Clicking a document opens a dialog whose PhotoView shows it at full size.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNotNull(latestDialog()!!.findViewById<PhotoView>(R.id.imageView))
        docs.findViewById<View>(R.id.navMenu).performClick()
        assertTrue(docs.isFinishing)
    }

    @Test
    fun noDocumentsLeaveTheGridEmpty() {
        // The held booking's customer becomes user 102, who is expected to have no documents.
        booking.userID = 102
        val docs = Robolectric.buildActivity(DocumentAC::class.java).setup().get()
        // Loading counts as finished once get_user_documents has been requested and no dialog is
        // showing.
        waitUntil("documents answer") { BackendStandIn.requests("get_user_documents").isNotEmpty() && latestDialog() == null }
        // With no documents the grid never gets an adapter, so the adapter stays null rather than
        // empty.
        assertNull(docs.findViewById<RecyclerView>(R.id.documentRV).adapter)
    }

    @Test
    fun chatOpensAndCloseFinishes() {
        val chat = Robolectric.buildActivity(ChatAC::class.java).setup().get()
        chat.findViewById<View>(R.id.closeChat).performClick()
        assertTrue(chat.isFinishing)
    }

    @Test
    fun fullScreenMapDrawsTheRouteToTheDeliveryPointAndCloseFinishes() {
        val maps = Robolectric.buildActivity(MapsActivity::class.java, Intent().putExtra("BOOKING", booking)).setup().get()
        var map: GoogleMap? = null
        (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        val position = Location("gps").apply { latitude = 51.5154; longitude = -0.1410 }
        // A position sent after the map is ready must lead to a route drawn as polylines.
        LocalBroadcastManager.getInstance(maps).sendBroadcast(Intent("location").putExtra("location", position))
        waitUntil("the route") { map!!.polylines.isNotEmpty() }
        // The route must end at the booking's delivery point, the last point of the last polyline.
        assertEquals(LatLng(booking.deliveryLat, booking.deliveryLong), map!!.polylines.last().points.last())
        maps.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(maps.isFinishing)
    }

    @Test
    fun chauffeurMapTakesAPositionThatComesBeforeTheMap() {
        // Booking 5002, loaded the same way, is used here as the chauffeur booking.
        val chauffeur = runBlocking { GlobalContext.get().get<Repository>().getBookingByBookingID(5002) }
        // Only create runs here, so the broadcast below is handled before start, resume and the
        // map request that follow.
        val screen = Robolectric.buildActivity(MapsActivity::class.java, Intent().putExtra("BOOKING", chauffeur)).create()
        val broadcasts = LocalBroadcastManager.getInstance(screen.get())
        val position = Intent("location").putExtra("location", Location("gps").apply { latitude = 51.5154; longitude = -0.1410 })
        // The map stand-in answers on the next loop, so the first position is delivered at once to come before it.
        broadcasts.sendBroadcastSync(position)
        screen.start().postCreate(null).resume().visible()
        var map: GoogleMap? = null
        (screen.get().supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        // A second position, sent once the map exists, must move the camera onto the driver.
        broadcasts.sendBroadcast(position)
        waitUntil("the camera on the driver") { map!!.cameraMoves.lastOrNull()?.target == LatLng(51.5154, -0.1410) }
        // The camera must end on the sent position at zoom 15.
        assertEquals(15f, map!!.cameraMoves.last().zoom)
        screen.pause().stop().destroy()
    }
}
