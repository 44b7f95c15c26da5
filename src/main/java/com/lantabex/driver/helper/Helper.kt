/*
 * Toast and bitmap helpers. Both forms of showToast delegate to Helper.showToast, and the other
 * two functions encode a bitmap as Base64 JPEG text or save it as a PNG file.
 */
package com.lantabex.driver.helper

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.widget.Toast
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object Helper {
    fun showToast(context: Context?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(context: Context?, message: String) = Helper.showToast(context, message)

/**
 * JvmName keeps this extension's JVM name apart from the top-level showToast.
 */
@JvmName("showToastIn")
fun Context.showToast(message: String) = Helper.showToast(this, message)

fun getBase64FromBitmap(bitmap: Bitmap): String? {
    val baos = ByteArrayOutputStream()
    // Up to 1000 by 1000 pixels the quality is 100. A larger side, for example 1200 by 800, drops
    // the quality to 20.
    if (bitmap.width <= 1000 && bitmap.height <= 1000) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    } else {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
    }
    return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
}

fun saveBitmap(name: String, bitmap: Bitmap, activity: Activity) {
    FileOutputStream(File(activity.filesDir, "$name.png")).use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}
