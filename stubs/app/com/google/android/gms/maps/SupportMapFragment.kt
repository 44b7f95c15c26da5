// Stand-in for play-services-maps' SupportMapFragment (Google Maps needs Google Play services): a plain
// Fragment showing an empty FrameLayout. getMapAsync's callbacks get the fragment's GoogleMap on the main
// looper once the fragment has its view.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private var map: GoogleMap? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (map == null) map = GoogleMap(requireContext().applicationContext)
        return FrameLayout(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = ArrayList(waiting)
        waiting.clear()
        ready.forEach(::deliver)
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        if (map != null && view != null) deliver(callback) else waiting.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post {
            map?.let { callback.onMapReady(it) }
        }
    }
}
