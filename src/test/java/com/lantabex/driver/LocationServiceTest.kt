package com.lantabex.driver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.lantabex.driver.data.MyForegroundService
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.utils.AppData
import com.lantabex.driver.stubs.BackendStandIn
import com.lantabex.driver.stubs.SocketStandIn
import io.socket.client.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Booking 5001 (driver 101) delivers at 51.5237,-0.1585; the driver drives north to south towards it. */
@RunWith(RobolectricTestRunner::class)
class LocationServiceTest : AppTest() {

    private lateinit var service: ServiceController<MyForegroundService>
    private lateinit var socket: Socket
    /**
     * Counts the fixes fed so far. Fix n carries elapsedRealtimeNanos of n seconds, so the third
     * fix is stamped 3,000,000,000 ns and timestamps keep rising.
     */
    private var fixes = 0L
    /**
     * A getter, so every read returns the room's current record rather than a snapshot.
     */
    private val room get() = SocketStandIn.room("5001")

    @Before
    fun startService() {
        logIn(101, "drv-token-101")
        AppData.booking = Gson().fromJson(Gson().toJson(BackendStandIn.booking(5001)), Booking::class.java)
        service = Robolectric.buildService(MyForegroundService::class.java,
            Intent("START").putExtra("DATA", "lantaBex is sending location updates")).create().startCommand(0, 1)
        // Reads the private mSocket field so the test can wait on connected() and later on
        // disconnection.
        socket = MyForegroundService::class.java.getDeclaredField("mSocket").apply { isAccessible = true }.get(service.get()) as Socket
        waitUntil("the socket to connect") { socket.connected() }
    }

    @After
    fun stopService() {
        // Skipped when the test has already destroyed the service.
        if (service.get().lifecycle.currentState != Lifecycle.State.DESTROYED) service.destroy()
    }

    /**
     * Registers a receiver on the application's local broadcast manager and returns the list it
     * fills. Only broadcasts sent after the call are collected.
     */
    private fun broadcasts() = ArrayList<Location>().also { received ->
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent.getParcelableExtra("location")!!) }
        }, IntentFilter("location"))
    }

    /** Gives calls the app may still be making time to arrive. */
    private fun settle() {
        Thread.sleep(300)
        waitUntil("the looper to settle") { true }
    }

    private fun command(action: String) = service.withIntent(Intent(action)).startCommand(0, 2)

    /** Feeds a GPS fix and waits until the service has relayed it to the room (both events). */
    private fun drive(lat: Double, relayed: Boolean = true) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Counts earlier messages at the same position, so a repeated coordinate still waits for
        // two new ones.
        val sent = room.count { it["location"] == "$lat,-0.1585" }
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = -0.1585; elapsedRealtimeNanos = ++fixes * 1_000_000_000
        })
        // sent + 2 means one driver_location event and one driver_location_new event for this fix.
        if (relayed) waitUntil("the room to get $lat") { room.count { it["location"] == "$lat,-0.1585" } >= sent + 2 }
    }

    @Test
    fun startShowsNotificationOpeningMain() {
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun positionIsBroadcastAndRelayedToTheBookingRoom() {
        val received = broadcasts()
        drive(51.54)
        assertEquals(51.54, received.single().latitude, 0.0)
        assertEquals(listOf("driver_location", "driver_location_new"), room.map { it["event"] })
        assertTrue(room.all { it["room"] == "5001" && it["location"] == "51.54,-0.1585" })
    }

    @Test
    fun backendGetsTheLatestPositionAtMostEvery30s() {
        drive(51.54)
        drive(51.53)
        // Moves the last-send time back 31 seconds, so the next fix counts as more than 30 seconds
        // later. 51.54 and 51.528 reach the backend, but 51.53 does not, giving 2 requests.
        AppData.time -= 31_000
        drive(51.528)
        waitUntil("the backend to get the last position") { BackendStandIn.driverLocation(101)?.get("latlng") == "51.528,-0.1585" }
        settle()
        assertEquals(2, BackendStandIn.requests("driver-location").size)
    }

    @Test
    fun onTheWaySendsTheCurrentPositionAgain() {
        drive(51.54)
        command("ON-THE-WAY")
        // ON-THE-WAY resends the last position as two more events, so the room goes from 2 to 4.
        waitUntil("the room to get it again") { room.size == 4 }
        assertEquals("51.54,-0.1585", room.last()["location"])
    }

    @Test
    fun farFromTheDeliveryPointNoOneIsNotified() {
        // 51.54 lies about 0.0163 degrees, roughly 1.8 km, north of the delivery point.
        drive(51.54)
        settle()
        assertEquals(listOf<Any>(), BackendStandIn.notifications(5001))
    }

    @Test
    fun within500mOfTheDeliveryPointTheCustomerIsNotifiedOnce() {
        // 51.527 is about 370 m from the delivery point and 51.525 about 145 m, both inside 500 m,
        // yet only the first notifies.
        drive(51.527)
        waitUntil("the customer to be notified") { BackendStandIn.notifications(5001).isNotEmpty() }
        drive(51.525)
        settle()
        assertEquals(1, BackendStandIn.notifications(5001).size)
    }

    @Test
    fun positionBeforeAnyBookingIsBroadcastButSentToNoRoom() {
        // Clears the static AppData.booking by reflection, so the fix arrives with no booking set.
        AppData::class.java.getDeclaredField("booking").apply { isAccessible = true }.set(null, null)
        val received = broadcasts()
        drive(51.54, relayed = false)
        waitUntil("the broadcast") { received.isNotEmpty() }
        settle()
        assertEquals(0, room.size)
    }

    @Test
    fun stopEndsTheUpdates() {
        drive(51.54)
        val received = broadcasts()
        command("STOP")
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        drive(51.53, relayed = false)
        settle()
        assertEquals(listOf<Location>(), received)
        // The room keeps only the two events from the fix sent before STOP.
        assertEquals(2, room.size)
    }

    @Test
    fun destroyEndsTheUpdatesAndDisconnects() {
        val received = broadcasts()
        service.destroy()
        // Destroying the service must disconnect the socket, and later fixes must reach no
        // receiver.
        waitUntil("the socket to disconnect") { !socket.connected() }
        drive(51.53, relayed = false)
        settle()
        assertEquals(listOf<Location>(), received)
    }
}
