// Stand-in for play-services-maps' UiSettings (Google Maps needs Google Play services): only the setting this app uses.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled: Boolean = true
}
