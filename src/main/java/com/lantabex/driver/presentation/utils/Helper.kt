/*
 * Gathers stateless helpers for screens: dialogs, keyboard hiding, a network check,
 * image-to-Base64 encoding, date and time formatting, decimal rounding to text, and tinted map
 * marker bitmaps. Most helpers stand alone, but appUpdateAlert reuses showBasicAlert, and
 * RoundByString relies on PadRight for its zero padding. The only shared state is read from
 * AppData: the stored token, the update flag and the recently-open check that blocks the alert's
 * OK button. Delayed UI work is posted to the main looper, so callbacks run on the UI thread even
 * when the caller is on another thread.
 */
package com.lantabex.driver.presentation.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.lantabex.driver.R
import com.lantabex.driver.presentation.base.BaseActivity
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import java.io.ByteArrayOutputStream
import java.text.DateFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object Helper {

    fun sum(a: Int, b: Int) {
    }

    fun formatedCount(count: Int): String {
        return "($count)"
    }

    fun getAppVersion(context: Context): String? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    /**
     * Shows the activity's progress indicator at once and hides it on the main thread after the
     * delay. postDelayed takes milliseconds, so sec is read as milliseconds; 1500 hides it after
     * 1.5 s.
     */
    fun setdelay(sec: Long, baseActivity: BaseActivity) {
        baseActivity.showProgressIndicator()
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable { baseActivity.hideProgressIndicator() }, sec)
    }

    fun getCurrentDate(format: String): String {
        // Formats the current moment with the given pattern in the device's default locale.
        // getCurrentTime below does the same, so the pattern alone decides whether a date or a
        // time comes out.
        val sdf = SimpleDateFormat(format)
        val currentTime = Calendar.getInstance().time
        return sdf.format(currentTime)
    }

    fun getCurrentTime(format: String): String {
        val sdf = SimpleDateFormat(format)
        val currentTime = Calendar.getInstance().time
        return sdf.format(currentTime)
    }

    fun showBasicAlert(
        context: Context?, title: String?, message: String?, type: String, r: Runnable?
    ) {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null)
        val dialog =
            AlertDialog.Builder(context).create()
        dialog.setView(layout)
        dialog.setCancelable(false)
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val icon = layout.findViewById<ImageView>(R.id.dialog_icon_iv)
        val heading = layout.findViewById<TextView>(R.id.dialog_heading_tv)
        val desc = layout.findViewById<TextView>(R.id.dialog_desc_tv)

        // Type picks the icon: "0" delete, "1" success, "2" info; any other value leaves whatever
        // icon the layout itself sets.
        when (type) {
            "0" -> icon.setImageResource(R.drawable.delete_icon)
            "1" -> icon.setImageResource(R.drawable.success)
            "2" -> icon.setImageResource(R.drawable.info)
            else -> {}
        }
        heading.text = title
        desc.text = message

        val okBtn = layout.findViewById<Button>(R.id.ok_btn)
        okBtn.setOnClickListener(View.OnClickListener {
            // While AppData.isOpenRecently() is true the tap is ignored, and the dialog stays open
            // since it cannot be cancelled.
            if (AppData.isOpenRecently()) return@OnClickListener
            dialog.dismiss()
            if (r != null) {
                r.run()
            }
        })

        // The window is only fetched after show(), where the animation and transparent background
        // are applied to it.
        dialog.show()
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        // set transparent background
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }


    fun getBase64FromPath(path: String?): String {
        val base64: String
        // decodeFile returns null for a missing or undecodable file, so bitmap.width throws and
        // the catch returns an empty string.
        base64 = try {
            val bitmap = BitmapFactory.decodeFile(path)
            val baos = ByteArrayOutputStream()
            // Both sides must be at most 1000 px to keep full JPEG quality; a 1200x800 image is
            // compressed at quality 20.
            if (bitmap.width <= 1000 && bitmap.height <= 1000) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos)
            }
            val byteArrayImage = baos.toByteArray()
            // Base64.DEFAULT breaks the output into lines, so callers get a multi-line string.
            Base64.encodeToString(byteArrayImage, Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e("Ex", e.toString())
            ""
        }
        return base64
    }

    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun verifyAvailableNetwork(activityContext: Context): Boolean {
        val connectivityManager =
            activityContext.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        val networkInfo: NetworkInfo? = connectivityManager.getActiveNetworkInfo()
        return networkInfo != null && networkInfo.isConnected
    }

    fun getDeviceId(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun validateEmailAddress(emailET: EditText): Boolean {
        val regExpn = ("^[\\w-_\\.+]*[\\w-_\\.]\\@"
                + "([\\w-]+\\.)+[\\w]+[\\w]$")
        val reg = Pattern.compile(regExpn)
        val email = emailET.text.toString().trim()
        return reg.matcher(email).matches()
    }

    fun changeActivity(current: Activity, destination: Class<*>) {
        // The application context only names the target class; the current activity starts it, so
        // it joins that activity's task.
        val intent = Intent(current.applicationContext, destination)
        current.startActivity(intent)
    }


    fun formatTime24HrToAmPm(inputTime: String?): String? {
        var time: String? = inputTime
        try {
            // A null time or any string containing "M" is returned unchanged. Others are read as
            // hours and minutes, so "14:05" becomes "02:05 PM", and "14:05:30" gives the same
            // because seconds are ignored.
            if (time != null && !time.contains("M")) {

                val calendar = Calendar.getInstance()
                val splitRtTime = time.split(":")
                calendar[Calendar.HOUR_OF_DAY] = splitRtTime[0].toInt()
                calendar[Calendar.MINUTE] = splitRtTime[1].toInt()

                val sdf = SimpleDateFormat("hh:mm aa", Locale.US)
                time = sdf.format(calendar.time)
            }
        } catch (e: java.lang.Exception) {
            // Missing minutes or non-numeric parts, as in "14", throw here and give an empty
            // string.
            time = ""
        }
        return time
    }


    /**
     * Reparses inputDate from one pattern into another, both in English; "14:05" with "HH:mm" and
     * "hh:mm a" gives "02:05 PM". An unparseable input prints the trace and returns an empty
     * string.
     */
    fun dateFormatter(inputDate: String?, inputFormatString: String?, outputFormatString: String?) :String{
        // date string with current format - to parse
        var outputString = ""
        val inputFormat = SimpleDateFormat(inputFormatString, Locale.ENGLISH)
        try{
            val date = inputFormat.parse(inputDate)
            val outputFormat = SimpleDateFormat(outputFormatString,Locale.ENGLISH)
            // date string in new desired format
            outputString = outputFormat.format(date)
            return  outputString
        }catch (e : ParseException){
            e.printStackTrace()
        }
        return outputString
    }

    fun getLocationText(location: Location?): String {
        return if (location == null) "Unknown location" else "(" + location.latitude + ", " + location.longitude + ")"
    }

    fun getLocationTitle(context: Context): String? {
        // Fills the location_updated string resource with the current date and time, in the
        // default locale's medium style.
        return context.getString(R.string.location_updated, DateFormat.getDateTimeInstance().format(
            Date()
        ))
    }

    /**
     * A missing or empty AppData.appToken gives an empty header, and any other token gives "Token
     * <value>". Only whether a token exists is logged, never its text.
     */
    val authorizationHeader: String get() {
        var authHeader = AppData.appToken
        if (authHeader == null) {
            authHeader = ""
        }
        if (authHeader.length > 0) {
            authHeader = "Token $authHeader"
        }
        Log.d("Auth_test", "has token: " + authHeader.isNotEmpty())
        return authHeader
    }


    /**
     * Rounds half up, away from zero, on the decimal string and keeps exactly
     * intDecimalPointToShow digits; 2.996 with 2 and 2 gives "3.00", and 1.046 gives "1.05".
     */
    fun RoundByString(dblVal: Double, intRoundBy: Int, intDecimalPointToShow: Int): String {
        var IPart: String
        var DPart: String

        // The US format gives a dot as the decimal point. Its default of at most three fraction
        // digits means the value is already rounded there, and the grouping commas are stripped
        // next.
        var NumberText = NumberFormat.getNumberInstance(Locale.US)
            .format(dblVal)
        NumberText = NumberText.replace(",", "")
        if (NumberText.indexOf(".") >= 0) {
            DPart = NumberText.substring(NumberText.indexOf("."))
            IPart = NumberText.substring(0, NumberText.indexOf("."))
        } else {
            DPart = ""
            IPart = NumberText
        }

        //*To Remove period
        if (DPart.length > 0) {
            DPart = DPart.substring(1)
        }

        var intRoundBy = intRoundBy
        // Rounding never reaches past the shown digits, so asking to round at 4 but show 2 rounds
        // at 2.
        if (intRoundBy > intDecimalPointToShow) {
            intRoundBy = intDecimalPointToShow
        }

        //********Round
        if (DPart.length > intRoundBy && intRoundBy >= 0) {
            // RPart is the first dropped digit and decides the rounding. A negative intRoundBy
            // skips rounding, and the digits are only cut further down.
            val RPart = DPart.substring(intRoundBy, intRoundBy + 1)
            val RText = RPart.toInt()
            DPart = DPart.substring(0, intRoundBy)
            // When rounding to an integer no decimals remain, so "0" is used and a dropped 5 or
            // more carries into the integer part; 2.5 with 0 and 0 gives "3".
            if (DPart == "") {
                DPart = "0"
            }
            if (RText >= 5) {
                var extraIntegerLength = 0

                // keep leading zeros by prefixing a digit that is stripped again later
                if (DPart.startsWith("0")) {
                    DPart = "1$DPart"
                    extraIntegerLength = -1
                }

                // This is the length of the incremented decimals, minus any added prefix digit.
                // "04" becomes "104", plus one is "105", and 3-1=2, so nothing overflows and the
                // result is "05"; "99" gives "100", length 3, which overflows.
                val TotalLen = (DPart.toInt() + 1).toString().length + extraIntegerLength

                // A longer result means the decimals overflowed, as with "99" plus 1, so the
                // integer part takes the carry, away from zero, and the decimals reset to zeros.
                if (TotalLen > intRoundBy) {
                    IPart = if (IPart.startsWith("-")) "-" + (IPart.substring(1).toLong() + 1) else (IPart.toLong() + 1).toString()
                    DPart = PadRight("", "0", intDecimalPointToShow)
                } else {
                    DPart = (DPart.toLong() + 1).toString()
                    if (extraIntegerLength == -1) {
                        DPart = DPart.substring(1)
                    }
                }
            }
        }

        // Ends with exactly intDecimalPointToShow decimals, cutting extras or padding with zeros,
        // so 1.5 shown with 3 gives "1.500".
        if (DPart.length > intDecimalPointToShow) {
            DPart = DPart.substring(0, intDecimalPointToShow)
        } else {
            DPart = PadRight(DPart, "0", intDecimalPointToShow)
        }

        if (intDecimalPointToShow > 0) {
            return "$IPart.$DPart"
        } else {
            return IPart
        }
    }

    /**
     * Appends strPadChar until the string reaches intLength; a string already that long comes back
     * unchanged.
     */
    private fun PadRight(strValue: String, strPadChar: String, intLength: Int): String {
        var strValue = strValue
        if (intLength > strValue.length) {
            var strValLen = intLength

            strValLen = strValLen - strValue.length
            run {
                var i = 0
                while (i < strValLen) {
                    strValue += strPadChar
                    i++
                }
            }
        }
        return strValue
    }




    fun vectorToBitmap(drawable: Drawable?, color: Int?): BitmapDescriptor {
        // Draws the drawable at its intrinsic size. A drawable with no intrinsic size reports -1,
        // which createBitmap rejects, and a null drawable or color throws at the !! checks.
        val bitmap = Bitmap.createBitmap(drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        // The tint is set on the passed drawable itself before drawing, so the marker bitmap
        // carries that color.
        DrawableCompat.setTint(drawable, color!!)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun appUpdateAlert(context: Context) {
        // Opens this package's store listing through the market scheme; it runs only when the
        // alert's OK button is tapped.
        val r = Runnable {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            context.startActivity(intent)
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(Runnable {
            // showUpdate is read when the 10 second delay ends, not when this method is called;
            // nothing is shown once the calling screen is destroyed.
            if (AppData.showUpdate && (context as? Activity)?.isDestroyed != true) {
                showBasicAlert(
                    context, "Update Available",
                    "A new version of Carvio App is available. Please update the app from playstore",
                    "2", r
                )
            }
        }, (10*1000).toLong())
    }

    //Here imm is the instance of InputMethodManager and view is the current view that
    // you want to removed from focus.
    fun hideSoftKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no input method is active, the hide call is skipped.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
