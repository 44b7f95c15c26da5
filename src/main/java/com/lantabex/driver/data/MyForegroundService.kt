/*
 * Runs a foreground location service for the driver app, which shares each GPS fix with the rest
 * of the app and with a server. A START intent posts the notification, enters the foreground and
 * connects the Socket.IO socket created in onCreate. Every start command other than STOP then
 * configures Locus and starts updates. Each fix is stored, checked against the booking's target
 * point for a one-time customer notice, broadcast locally, emitted on the socket and sent to the
 * REST API at most every 30 seconds. State is shared through AppData (booking, notifyCustomer
 * flag, last send time), and STOP and onDestroy both stop updates and disconnect.
 */
package com.lantabex.driver.data

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.birjuvachhani.locus.Locus
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.RoutingListener
import com.lantabex.driver.R
import com.lantabex.driver.data.network.HttpEndPoints
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.presentation.main.MainActivity
import com.lantabex.driver.presentation.main.ui.booking.BookingViewModel
import com.lantabex.driver.presentation.utils.AppData
import com.google.android.gms.location.LocationRequest
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.Calendar

/**
 * Extends LifecycleService so the service can be the LifecycleOwner for the view-model LiveData
 * observed below; the RoutingListener callbacks only log.
 */
class MyForegroundService :LifecycleService(), RoutingListener {

    /**
     * Assigned in onCreate and read by onStartCommand, sendLocationToSocket and onDestroy, so
     * onCreate must have assigned it before they run.
     */
    private lateinit var mSocket: Socket
    var mLocalBroadcastManager: LocalBroadcastManager? = null
    /**
     * Holds the latest fix from the update callback; it is overwritten on every update.
     */
    var location: Location? = null
    var lastDistance: Int = 0
    /**
     * Resolved lazily through Koin on first access, which happens in the REST update helpers.
     */
    private val viewModel: BookingViewModel by inject()

    /**
     * Registered in the START branch only when the socket was not already connected; it logs the
     * session id once connected.
     */
    var onConnect: Emitter.Listener = Emitter.Listener { args ->
        Log.e("Socket", "ID: " + mSocket.id())
    }

    override fun onCreate() {
        super.onCreate()
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        try {
            val options = IO.Options()
            // The socket is only created here; nothing connects until a START command arrives.
            mSocket = IO.socket(HttpEndPoints.WEBSOCKET_SERVER_URL)
            // The manager emits "transport" for each transport it opens, so every transport gets
            // its own error logger.
            mSocket.io().on("transport") { args -> //args[0] is Transport in this case
                val transport = args[0] as Transport
                transport.on("error") { args ->
                    val err = args[0] as Exception
                    Log.e("Socket", "Transport error $err")
                    err.printStackTrace()
                    err.cause?.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("Socket", " $e")
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "START" -> {
                // May be null; it is used only as the notification's body text.
                val input = intent?.getStringExtra("DATA")
                // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for
                // PendingIntents on Android 12 and later.
                val pendingIntent: PendingIntent = Intent(this, MainActivity::class.java).let { notificationIntent ->
                        PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }

                // Notification channels exist only from Android O, and older versions ignore the
                // channel id, so an empty id is passed there.
                val channelId =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        createNotificationChannel("my_service", "My Background Service")
                    } else {
                        ""
                    }

                val notification: Notification = NotificationCompat.Builder(this, channelId)
                    .setContentTitle("Location update")
                    .setContentText(input)
                    .setSmallIcon(R.drawable.ic_lantabex_logo)
                    .setContentIntent(pendingIntent)
                    .build()

                // From Android Q the foreground service type must be given, and location access
                // needs FOREGROUND_SERVICE_TYPE_LOCATION.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(1,
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
                } else {
                    startForeground(1, notification)
                }
                Log.e("Service", "Socket -> ${mSocket.isActive} : ${mSocket.connected()}")
                // Guarding on connected() stops a repeat START from opening a second connection
                // while one is live.
                if (!mSocket.connected()) {
                    Log.e("Connect", "Connect")
                    mSocket.connect()
                    mSocket.on(Socket.EVENT_CONNECT, onConnect)
                    mSocket.on(Socket.EVENT_CONNECT_ERROR) { Log.e("Socket", "Connect Error") }
                }
            }
            "STOP" -> {
                // Stops the location updates and disconnects the socket before leaving the
                // foreground state and stopping this start request.
                Locus.stopLocationUpdates()
                mSocket.disconnect()
                stopForeground(true)
                stopSelfResult(startId)
                // Returning here keeps the STOP path from falling through to the Locus setup below
                // and restarting updates.
                return super.onStartCommand(intent, flags, startId)
            }
            "ON-THE-WAY" -> {
                Log.e("Send Location", "OntheWay")
                // Sends one current fix right away; control then continues to the setup below, so
                // continuous updates also start.
                Locus.getCurrentLocation(this) { result ->
                    result.location?.let { sendLocationToSocket(it) }
                }
            }
        }

        // Fixes may arrive as often as every 100 ms, but only after the device has moved at least
        // 10 metres.
        Locus.configure {
            request {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                interval = 100L
                fastestInterval = 100L
                maxWaitTime = 100L
                smallestDisplacement = 10f // 10 meters
            }
            enableBackgroundUpdates = true
            forceBackgroundUpdates = true
        }
        Locus.logging = true

        // This runs after every start command but STOP. Each fix is stored, broadcast
        // locally under "location" and pushed to the socket.
        Locus.startLocationUpdates(this) { result ->
            result.location?.let {
                Log.e("LocationUpdate", "${it.latitude},${it.longitude}")
                location = it

                // A fresh Location with only latitude and longitude is enough for distanceTo.
                val locationA = Location("locationA")
                locationA.latitude = it.latitude
                locationA.longitude = it.longitude

                // Notify the customer once the driver is within 500 m of the delivery (or return) point
                if (AppData.isBookingInitialized() && AppData.booking.deliveryLat != 0.0) {
                    // The target is the delivery point unless the booking is a collection, in
                    // which case it is the return point.
                    val locationB = Location("locationA")
                    locationB.latitude = AppData.booking.deliveryLat
                    locationB.longitude = AppData.booking.deliveryLong
                    if (AppData.booking.IS_COLLECTION) {
                        locationB.latitude = AppData.booking.returnLat
                        locationB.longitude = AppData.booking.returnLong
                    }
                    val distance = locationB.distanceTo(locationA).toDouble()
                    Log.e("Distance", "$distance")
                    // Example: at 400 m with notifyCustomer true, notifyCustomerNearby runs and
                    // clears the flag, so a later fix at 300 m sends nothing more.
                    if (distance <= 500 && AppData.notifyCustomer) {
                        notifyCustomerNearby()
                    }
                }

                // Receivers registered with LocalBroadcastManager for action "location" get the
                // Location parcelable under the extra "location".
                val intent = Intent("location")
                intent.putExtra("location", it)
                mLocalBroadcastManager?.sendBroadcast(intent)
                sendLocationToSocket(it)
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Performs the same cleanup as STOP in case the system destroys the service without a STOP
     * command.
     */
    override fun onDestroy() {
        super.onDestroy()
        Locus.stopLocationUpdates()
        mSocket.disconnect()
        Log.e("Service", "OnDestroy")
    }

    /**
     * Only logs and defers to LifecycleService; no binder of its own is provided.
     */
    override fun onBind(intent: Intent): IBinder? {
        Log.e("Service", "OnBind")
        return super.onBind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.e("Service", "OnUnbind")
        return super.onUnbind(intent)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Log.e("Service", "OnTaskRemoved")
    }

    /**
     * Called only on Android O and later because NotificationChannel needs API 26. It returns the
     * id it was given so the caller can pass it to the builder.
     */
    private fun createNotificationChannel(channelId: String, channelName: String): String{
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Every fix first goes through the throttled REST update. It is then emitted only if the
     * socket is connected and a booking id exists, with the same JSON under two event names, for
     * example {"room":"123","location":"51.5,-0.12","bearing":"90.0"}.
     */
    fun sendLocationToSocket(location: Location) {

        updateDriverLastLocation(location)
        if (mSocket.connected()) {
            // With no booking loaded the room id is empty and nothing is emitted.
            val roomId = if (AppData.isBookingInitialized()) AppData.booking.bookingID.toString() else ""
            if (roomId.isNotEmpty()) {
                val loc = JSONObject()
                loc.put("room", roomId)
                loc.put("location", "${location.latitude},${location.longitude}")
                loc.put("bearing", "${location.bearing}")
                mSocket.emit("driver_location", loc)
                mSocket.emit("driver_location_new", loc)
            } else Log.e("Room ID", "No Room")
        } else Log.e("Socket", "Not Connected")
    }

    override fun onRoutingFailure(e: RouteException?) {
        Log.e("onRoutingFailure", "onRoutingFailure")
    }

    override fun onRoutingStart() {
        Log.e("onRoutingStart", "onRoutingStart")
    }

    override fun onRoutingSuccess(route: ArrayList<Route>, shortestRouteIndex: Int) {
        Log.e("onRoutingSuccess", "onRoutingSuccess")
    }

    override fun onRoutingCancelled() {
        Log.e("onRoutingCancelled", "onRoutingCancelled")
    }

    // Sends the driver's location to the server at most once every 30 seconds
    private fun updateDriverLastLocation(loc: Location) {
        val current = Calendar.getInstance().timeInMillis
        val nextTime: Long = AppData.time + (30 * 1000)
        if (nextTime == 0L) AppData.time = Calendar.getInstance().timeInMillis
        // Example: if AppData.time is 1,000,000, then nextTime is 1,030,000, so a fix at 1,020,000
        // is skipped and one at 1,030,001 is sent. When AppData.time is 0, the first fix is sent
        // at once.
        if (current > nextTime) {
            // The timestamp is updated before the request, so a failed call still waits the full
            // 30 seconds before retrying.
            AppData.time = Calendar.getInstance().timeInMillis
            val driverLocation = DriverLocation()
            driverLocation.userID = AppData.userID
            driverLocation.latitude = loc.latitude
            driverLocation.longitude = loc.longitude
            driverLocation.latlng = "${loc.latitude},${loc.longitude}"
            // Observing with the service as owner ties the observer to the service lifecycle, so
            // it is removed when the service is destroyed.
            viewModel.updateDriverLocation(driverLocation).observe(this) { result ->
                when (result) {
                    is Response.Success -> Log.e("Api Success", "updateDriverLocation")
                    is Response.Error -> Log.e("Api Failed", "updateDriverLocation: ${result.exception}")
                    is Response.Loading -> {}
                }
            }
        }
    }

    private fun notifyCustomerNearby() {
        // The flag is cleared before the request, so later fixes within 500 m do not send again,
        // even if this call fails.
        AppData.notifyCustomer = false
        val driverLocation = DriverLocation()
        // Uses the booking's userID rather than AppData.userID, the id the location updates send.
        driverLocation.userID = AppData.booking.userID
        viewModel.notifyCustomer(driverLocation).observe(this) { result ->
            when (result) {
                is Response.Success -> Log.e("Api Success", "Notify Customer")
                is Response.Error -> Log.e("Api Failed", "Error: ${result.exception}")
                is Response.Loading -> {}
            }
        }
    }

}
