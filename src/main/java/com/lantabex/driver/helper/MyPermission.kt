package com.lantabex.driver.helper

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** The location permission the app needs before it goes on. */
object MyPermission {
    /**
     * Request code passed back to onRequestPermissionsResult. The handler must compare against
     * this same value.
     */
    const val MY_PERMISSIONS = 101

    /**
     * Only fine location counts. A user who granted coarse only still gets false.
     */
    fun checkAccessPermissions(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    fun askAccessPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            MY_PERMISSIONS
        )
    }

    /** Opens the app's system settings, where the user can grant the permission by hand. */
    fun sendToSetting(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
