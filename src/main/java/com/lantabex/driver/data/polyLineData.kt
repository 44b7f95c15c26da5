/*
 * Wraps one PolylineOptions and keeps route lines in AppData's preferences. writeData saves a
 * one-element list, getData reads the saved JSON list back, and clearData clears the route.
 */
package com.lantabex.driver.data

import android.content.Context
import com.lantabex.driver.presentation.utils.AppData
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class polyLineData(val polylineOptions: PolylineOptions) {

    companion object {
        fun getData(context: Context): ArrayList<PolylineOptions> {
            // When no JSON is saved, Gson returns null and getData falls back to an empty list.
            val json = AppData.preferences.getString(AppData.getPOLY_LINE(), null)
            return GsonBuilder().create().fromJson(json, object : TypeToken<ArrayList<PolylineOptions>>() {}.type)
                ?: ArrayList()
        }

        fun writeData(context: Context, data: polyLineData) {
            AppData.setPolylineData(arrayListOf(data.polylineOptions))
        }

        fun clearData(context: Context) {
            AppData.clearRoute()
        }
    }
}
