// Stand-in for the Directions routing library's Route (not served): only the members this app reads.
// Plain fields with defaults, because the app stores a Route with Gson and reads it back.
package com.directions.route

import com.google.android.gms.maps.model.LatLng

class Route {
    /** The path from the first to the last waypoint. */
    var points: List<LatLng> = emptyList()
    /** e.g. "850 m" or "12.4 km". */
    var distanceText: String = ""
    /** e.g. "1 min", "14 mins" or "1 hour 5 mins". */
    var durationText: String = ""
}
