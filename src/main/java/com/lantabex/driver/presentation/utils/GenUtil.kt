package com.lantabex.driver.presentation.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.location.Address
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.lantabex.driver.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * General-purpose helpers shared across the app.
 */
object GenUtil {

    val TAG = "Location_TimeAC"

    /**
     * Draws a polygon through [location] on [map].
     */
    fun drawPolygon(location: List<LatLng>, map: GoogleMap?) {
        try {
            // Builds a geodesic polygon outline from the given points
            val polygonOptions = PolygonOptions()
            // Geodesic edges follow the Earth's curvature rather than straight lines on the screen
            // projection.
            polygonOptions.geodesic(true)
            polygonOptions.addAll(location)
            polygonOptions.strokeColor(Color.LTGRAY)
            polygonOptions.strokeWidth(3f)
            // A null map is skipped silently, and nothing is drawn.
            map?.addPolygon(polygonOptions)
        } catch (e: Exception) {
            Log.d("", e.localizedMessage)
        }
    }

    /**
     * Returns true if [date] appears in any of the colon-separated date groups
     * of the comma-separated [activeDates].
     * */
    @Throws(ParseException::class)
    fun getActiveDays(activeDates: String, date: Date): Boolean {
        val item = arrayListOf<Date>()
        item.add(date)
        // Empty entries from leading, trailing or doubled commas are dropped before the date
        // groups are parsed.
        val itemArray = activeDates.split(",").filterNot { it == "" }
        val dateGroups = itemArray.map { it.split(":") }
        dateGroups.forEach {
            val dates = convertIntoDates(it)
            Log.d("ITEM", dates.toString())
            // True as soon as any group contains the given date, and false for an empty
            // [activeDates].
            if (dates.intersect(item.toSet()).isNotEmpty())
                return true
        }
        return false
    }

    /**
     * For each date group in [activeDates] that overlaps [days], adds the number of
     * overlapping dates minus one. Only counts when more than one day is given.
     * */
    @Throws(ParseException::class)
    fun getActiveDays(activeDates: String, days: ArrayList<Date>): Int {
        var totalDays = 0
        if (days.size > 1) {
            val itemArray = activeDates.split(",").filterNot { it == "" }
            val availableDates = itemArray.map { it.split(":") }
            Log.d("ITEM DAYS", days.toString())
            availableDates.forEach { strings ->
                val item = convertIntoDates(strings)
                Log.d("ITEM", item.toString())
                // Dates are compared by exact milliseconds, so [days] must hold the same local
                // midnights that the dd-MM-yyyy parse produces.
                if (item.intersect(days).isNotEmpty()) {
                    // Each overlapping group adds its overlap minus one. A group sharing 3 dates
                    // with [days] adds 2, and one sharing a single date adds 0.
                    totalDays += (item.intersect(days).size - 1)
                }
            }
        }
        Log.d("ITEM", totalDays.toString())
        return totalDays
    }

    /**
     * Counts the dates of [activeDates] that also appear in [days].
     * Only counts when more than one day is given.
     * */
    @Throws(ParseException::class)
    fun getActiveToday(activeDates: String, days: ArrayList<Date>): Int {
        var totalDays = 0
        if (days.size > 1) {
            val itemArray = activeDates.split(",").filterNot { it == "" }
            val availableDates = itemArray.map { it.split(":") }
            Log.d("ITEM DAYS", days.toString())
            availableDates.forEach { strings ->
                val item = convertIntoDates(strings)
                Log.d("ITEM", item.toString())
                if (item.intersect(days).isNotEmpty()) {
                    // Unlike getActiveDays, the full overlap is counted, so a group sharing 3
                    // dates adds 3.
                    totalDays += (item.intersect(days).size)
                }
            }
        }
        Log.d("ITEM", totalDays.toString())
        return totalDays
    }

    /**
     * Method for convert string into Dates object
     * */
    @Throws(ParseException::class)
    private fun convertIntoDates(item: List<String>): ArrayList<Date> {
        val itemSet = arrayListOf<Date>()
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. An
        // unparseable entry throws ParseException.
        val format = SimpleDateFormat("dd-MM-yyyy")
        item.forEach { itemSet.add(format.parse(it) as Date) }
        return itemSet
    }

    /**
     * Method for get Dates range, it return all dates from startData to endData.
     * */
    @Throws(ParseException::class)
    fun getDatesRange(start: String, end: String, pattern: String): ArrayList<Date> {
        val list = arrayListOf<Date>()
        val dateFormat: DateFormat = SimpleDateFormat(pattern)
        val endDate: Long = dateFormat.parse(end).time
        var startDate: Long = dateFormat.parse(start).time
        // Both ends are included: "01-01-2024" to "03-01-2024" gives three dates. A start after
        // the end gives an empty list.
        while (startDate <= endDate) {
            list.add(Date(startDate))
            // step of one calendar day, so a daylight-saving change keeps local midnight
            startDate = Calendar.getInstance().apply { timeInMillis = startDate; add(Calendar.DATE, 1) }.timeInMillis
        }
        return list
    }

    /**
     * Method for get areas polygon in ArrayOfLatLong.
     * */
    fun getLocationArrayFromString(location: String): List<LatLng> {
        val locationS = location.split(",")
        val locArray = arrayListOf<LatLng>()
        var isLat = true
        var lat = 0.0
        var lng: Double
        // Values alternate lat, lng, so "1.0,2.0,3.0,4.0" gives two points. A trailing unpaired
        // value is ignored, and a non-numeric entry throws NumberFormatException.
        for (l in locationS) {
            if (isLat) {
                lat = l.toDouble()
                isLat = false
            } else {
                isLat = true
                lng = l.toDouble()
                locArray.addAll(listOf(LatLng(lat, lng)))
            }
        }
        return locArray
    }

    /**
     * Method for get hour and minute as a Pair with Int.
     * */
    private fun getHourAndMinute(time: String): Pair<Int, Int> {
        return try {
            val strTimeArray = time.split(":")
            Pair(strTimeArray[0].toInt(), strTimeArray[1].toInt())
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
            Pair(0, 0)
        }
    }

    /**
     * Method for get timeValue in Float for Slider with difference of 30 minute from string.
     */
    fun getSliderTimeValueByString(time: String?): Float {
        // A null time throws here. A malformed time becomes 00:00 in getHourAndMinute, which gives
        // slider value 0.
        val hourPair = getHourAndMinute(time!!)
        // Each hour is two slider steps and any non-zero minute adds one half-hour step, so
        // "10:30" gives 21 and "10:00" gives 20.
        var timeValue: Float = (hourPair.first * 2).toFloat()
        // Hour 23 is pulled back one step, so "23:00" gives 45 and "23:30" gives 46. The top value
        // stays 46 either way.
        if (hourPair.first == 23) timeValue -= 1
        if (hourPair.second != 0 && timeValue < 46) timeValue += 1
        return timeValue
    }

    /**
     * Shows the image picker dialog.
     * @Params -> camera(invoked if user selects Camera)
     *         -> gallery(invoked if user selects Gallery)
     */
    fun onPictureSelector(context: Context, camera: () -> Unit, gallery: () -> Unit) {
        val dialog = Dialog(context)
        // A plain Dialog has a window before it is shown, and the flags and animation are set here
        // before the content is inflated.
        val window: Window = dialog.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        window.attributes.windowAnimations = R.style.DialogAnimationForView
        window.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_dialog_layout)
        val cameraLayout = dialog.findViewById<View>(R.id.layout_camera) as LinearLayout
        cameraLayout.setOnClickListener {
            if (isOpenRecently()) return@setOnClickListener
            camera()
            // The dialog is dismissed 1.5 s after the callback runs rather than immediately.
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
        }
        val galleryLayout = dialog.findViewById<View>(R.id.layout_gallery) as LinearLayout
        galleryLayout.setOnClickListener {
            if (isOpenRecently()) return@setOnClickListener
            gallery()
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)

        }
        dialog.show()
    }

    /**
     * Shows the image picker dialog with an additional signature option.
     * @Params -> camera(invoked if user selects Camera)
     *         -> gallery(invoked if user selects Gallery)
     *         -> signature(invoked if user selects Signature)
     */
    fun onPictureSelector(
        context: Context,
        camera: () -> Unit,
        gallery: () -> Unit,
        signature: () -> Unit
    ) {
        val dialog = Dialog(context)
        val window: Window = dialog.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        window.attributes.windowAnimations = R.style.DialogAnimationForView
        window.setBackgroundDrawableResource(R.color.transparent)
        dialog.setContentView(R.layout.custom_dialog_layout)
        val cameraLayout = dialog.findViewById<View>(R.id.layout_camera) as LinearLayout
        cameraLayout.setOnClickListener {
            if (isOpenRecently()) return@setOnClickListener
            camera()
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)

        }
        val view = dialog.findViewById<View>(R.id.view) as TextView
        // This separator and the signature row only appear in this overload; the shared layout
        // keeps them hidden otherwise.
        view.visibility = View.VISIBLE
        val addSignatureLayout = dialog.findViewById<View>(R.id.addSignatureLayout) as LinearLayout
        addSignatureLayout.visibility = View.VISIBLE
        addSignatureLayout.setOnClickListener {
            if (isOpenRecently()) return@setOnClickListener
            signature()
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
        }
        val galleryLayout = dialog.findViewById<View>(R.id.layout_gallery) as LinearLayout
        galleryLayout.setOnClickListener {
            if (isOpenRecently()) return@setOnClickListener
            gallery()
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1500)
        }
        dialog.show()
    }


    /**
     * Time of the last accepted click, used by [isOpenRecently].
     */
    var mLastClickTime: Long = 0

    /**
     * [Function for maintaining the click delay]
     */
    fun isOpenRecently(): Boolean {
        // Preventing multiple clicks( Mis behaviour )
        // using threshold of 1000 ms
        return if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            true
        } else {
            // The time is updated only when a click is accepted, so rapid repeated taps do not
            // keep extending the block.
            mLastClickTime = SystemClock.elapsedRealtime()
            false
        }
    }

    /**
     * Masks a card number: for more than 14 characters, characters 7 to 12 are replaced by six stars;
     * otherwise the middle character, if any, is replaced by six stars.
     */
    fun getCreditCardMasker(number: String): String {
        // For more than 14 characters, indices 6 to 11 become six stars, so a 16-digit number
        // keeps its first six and last four digits.
        val value = if (number.length > 14) {
            number.replaceRange(6, 12, "******")
        } else {
            // For 14 characters or fewer, middle is length / 2; for a 10-character input, middle
            // is 5 and the single character at index 5 becomes six stars, giving 15 characters.
            val middle = number.length / 2
            if (number.length < middle + 2) {
                number.replaceRange(middle, number.length, "******")
            } else {
                number.replaceRange(middle, middle + 1, "******")
            }
        }
        return value
    }

    fun isAirport(latLng: LatLng, polygon : List<LatLng>): Boolean {
        // The final true makes the edges geodesic, matching the geodesic outline drawn by
        // drawPolygon.
        return PolyUtil.containsLocation(latLng, polygon, true)
    }

    fun getCityName(list: List<Address>): String {

        val cityName: String =
            if (list.any { !it.locality.isNullOrEmpty() })
                list.filter { !it.locality.isNullOrEmpty() }[0].locality
            else "" // Only if available else return empty string

        Log.e("getCityName", ": $cityName")

        return cityName
    }

    /**
     * Method for get timeValue in Float for Slider with difference of 30 minute.
     */
    fun getSliderTimeValue(hour: Int, minute: Int): Float {
        // Same half-hour scale without the hour-23 adjustment: (7, 15) gives 15, and (23, 30)
        // gives 46 because nothing is added once the value reaches 46.
        var timeValue: Float = (hour * 2).toFloat()
        if (minute != 0 && timeValue < 46) timeValue += 1
        return timeValue
    }

}
