// Stand-in for the Locus location library (not served; its fused provider needs Google Play services): only
// the members this app calls, built on Android's LocationManager (GPS provider), so Robolectric's
// ShadowLocationManager can feed positions. Results arrive on the main looper.
package com.birjuvachhani.locus

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.LocationRequest

/** One outcome: a location, or the error that stopped getting one. */
class LocusResult internal constructor(val location: Location?, val error: Throwable?)

object Locus {

    class Configuration internal constructor() {
        internal val locationRequest = LocationRequest()
        var enableBackgroundUpdates: Boolean = false
        var forceBackgroundUpdates: Boolean = false

        fun request(block: LocationRequest.() -> Unit) {
            locationRequest.block()
        }
    }

    private const val TAG = "Locus"
    private val config = Configuration()

    /** Logs every fix and error when true. */
    var logging: Boolean = false

    // One update listener per context that asked (a new request from the same context replaces the old one).
    private val updateListeners = HashMap<Context, LocationListener>()

    fun configure(block: Configuration.() -> Unit) {
        config.block()
    }

    /**
     * Calls [onResult] once: with the last known GPS fix if there is one, else with the next GPS fix.
     * Without a location permission, or with GPS unavailable, it gets an error instead.
     */
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        val manager = managerOrReport(context, onResult) ?: return
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        if (last != null) {
            deliver(onResult, LocusResult(last, null))
            return
        }
        val listener = object : SimpleListener() {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                deliver(onResult, LocusResult(location, null))
            }
        }
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
    }

    /**
     * Calls [onResult] with every GPS fix, using the configured interval and smallest displacement.
     * When [context] is a LifecycleOwner the updates stop when it is destroyed.
     */
    fun startLocationUpdates(context: Context, onResult: (LocusResult) -> Unit) {
        val manager = managerOrReport(context, onResult) ?: return
        val listener = object : SimpleListener() {
            override fun onLocationChanged(location: Location) = deliver(onResult, LocusResult(location, null))
        }
        synchronized(updateListeners) {
            updateListeners.put(context, listener)?.let { manager.removeUpdates(it) }
        }
        // Only interval and smallest displacement reach the GPS provider here; priority, fastest
        // interval and max wait time are ignored, while the fused provider honours them.
        val request = config.locationRequest
        manager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement, listener, Looper.getMainLooper()
        )
        if (context is LifecycleOwner) {
            val stop = {
                synchronized(updateListeners) {
                    if (updateListeners[context] === listener) updateListeners.remove(context)
                }
                manager.removeUpdates(listener)
            }
            runOnMain {
                context.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            stop()
                        }
                    }
                })
            }
        }
    }

    /** Ends the updates that [startLocationUpdates] started, for every context that asked. */
    fun stopLocationUpdates() {
        synchronized(updateListeners) {
            updateListeners.forEach { (context, listener) ->
                (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)
            }
            updateListeners.clear()
        }
    }

    private fun managerOrReport(context: Context, onResult: (LocusResult) -> Unit): LocationManager? {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        if (!granted) {
            deliver(onResult, LocusResult(null, SecurityException("Location permission ACCESS_FINE_LOCATION not granted")))
            return null
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (manager == null || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            deliver(onResult, LocusResult(null, IllegalStateException("GPS location is turned off")))
            return null
        }
        return manager
    }

    private fun deliver(onResult: (LocusResult) -> Unit, result: LocusResult) {
        if (logging) {
            result.location?.let { Log.d(TAG, "location ${it.latitude},${it.longitude}") }
            result.error?.let { Log.d(TAG, "error ${it.message}") }
        }
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    private abstract class SimpleListener : LocationListener {
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }
}
