// Stand-in for play-services-maps' BitmapDescriptor and BitmapDescriptorFactory (Google Maps needs Google Play
// services): only the factory methods this app calls. A descriptor keeps what it was made from.
package com.google.android.gms.maps.model

import android.graphics.Bitmap
import androidx.annotation.DrawableRes

class BitmapDescriptor internal constructor(
    /** The drawable resource id, or 0 when made from a bitmap. */
    val resourceId: Int,
    val bitmap: Bitmap?
)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(@DrawableRes resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId, null)

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(0, image)
}
