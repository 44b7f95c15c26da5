// Stand-in for the Directions routing library (not served; its Google Directions server can't be reached):
// only the members this app calls. The route is computed locally: great-circle segments through the
// waypoints (a point about every 10 m), length by SphericalUtil, duration at an assumed average speed
// (driving: 40 km/h). The listener is called on the main looper: onRoutingStart, then
// onRoutingSuccess(routes, 0) or, for fewer than 2 waypoints, onRoutingFailure.
package com.directions.route

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.roundToLong

abstract class AbstractRouting internal constructor() {
    enum class TravelMode(internal val metresPerSecond: Double) {
        /**
         * Only driving exists here; the library also offers walking, biking and transit.
         */
        DRIVING(40_000.0 / 3600.0)
    }
}

class Routing private constructor(
    private val travelMode: AbstractRouting.TravelMode,
    private val listener: RoutingListener?,
    private val waypoints: List<LatLng>,
    private val key: String?
) : AbstractRouting() {

    class Builder {
        private var travelMode = AbstractRouting.TravelMode.DRIVING
        private var listener: RoutingListener? = null
        private var waypoints: List<LatLng> = emptyList()
        private var key: String? = null

        fun travelMode(travelMode: AbstractRouting.TravelMode): Builder = apply { this.travelMode = travelMode }

        fun withListener(listener: RoutingListener): Builder = apply { this.listener = listener }

        fun waypoints(vararg points: LatLng): Builder = apply { waypoints = points.toList() }

        /** The API key is kept but not needed: no server is asked. */
        fun key(key: String): Builder = apply { this.key = key }

        fun build(): Routing = Routing(travelMode, listener, waypoints, key)
    }

    /** Computes the route and reports it to the listener on the main looper. */
    fun execute() {
        Handler(Looper.getMainLooper()).post {
            val l = listener ?: return@post
            l.onRoutingStart()
            if (waypoints.size < 2) {
                l.onRoutingFailure(RouteException("At least 2 waypoints are needed, got ${waypoints.size}"))
                return@post
            }
            val route = Route()
            route.points = densify(waypoints)
            val metres = SphericalUtil.computeLength(route.points)
            route.distanceText = distanceText(metres)
            route.durationText = durationText(metres / travelMode.metresPerSecond)
            l.onRoutingSuccess(arrayListOf(route), 0)
        }
    }

    private fun densify(stops: List<LatLng>): List<LatLng> {
        val out = ArrayList<LatLng>()
        out.add(stops[0])
        for (i in 1 until stops.size) {
            val a = stops[i - 1]
            val b = stops[i]
            val steps = ceil(SphericalUtil.computeDistanceBetween(a, b) / STEP_METRES).toInt().coerceIn(1, MAX_STEPS)
            for (s in 1 until steps) out.add(SphericalUtil.interpolate(a, b, s.toDouble() / steps))
            out.add(b)
        }
        return out
    }

    private fun distanceText(metres: Double): String =
        if (metres < 1000) "${metres.roundToLong()} m"
        else String.format(Locale.US, "%.1f km", metres / 1000)

    private fun durationText(seconds: Double): String {
        val totalMinutes = maxOf(1L, (seconds / 60).roundToLong())
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        fun unit(n: Long, word: String) = if (n == 1L) "$n $word" else "$n ${word}s"
        return when {
            hours == 0L -> unit(minutes, "min")
            minutes == 0L -> unit(hours, "hour")
            else -> unit(hours, "hour") + " " + unit(minutes, "min")
        }
    }

    private companion object {
        const val STEP_METRES = 10.0
        const val MAX_STEPS = 2000
    }
}
