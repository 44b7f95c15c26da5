// Stand-in for play-services-location's fused location client (needs Google Play services): only the members
// this app calls. The last location is Android's LocationManager's last known fix: GPS, else network.
package com.google.android.gms.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context)
}

class FusedLocationProviderClient internal constructor(context: Context) {

    private val context = context.applicationContext ?: context

    /**
     * The last known location, or a null result when there is none. Throws SecurityException
     * without a location permission.
     */
    fun getLastLocation(): Task<Location?> {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            throw SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission")
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        // The task is already complete here; Play services completes it later.
        return Tasks.forResult(location)
    }

    /** Same as getLastLocation(); the app reads it both as a call and as a property. */
    @get:JvmName("lastLocationProperty")
    val lastLocation: Task<Location?>
        get() = getLastLocation()
}
