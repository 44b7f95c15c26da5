/*
 * Holds app-wide state in a singleton: session and profile values persisted in SharedPreferences,
 * plus in-memory booking fields that are lost when the process ends. with() must run first,
 * because every persisted property reads or writes the lateinit preferences. put and get store
 * arbitrary objects as Gson JSON strings under a key, which the route polyline uses. Writes use
 * apply(), so they reach disk asynchronously.
 */
package com.lantabex.driver.presentation.utils

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.SystemClock
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.Data
import com.lantabex.driver.presentation.app.Application
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.GsonBuilder

object AppData {

    /**
     * Assigned only by with(); touching any persisted property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
    lateinit var booking: Booking
    var bookingview : Booking?=null
    var Bookingstart = false
    private val APP_TOKEN = "app_token"
    private val USER_ID = "user_id"
    private val LOGIN = "user_login"
    private val EMAIL = "user_email"
    private val NAME = "user_name"
    private val dispatchCenter = "current_dispatch_center"
    private val PHONE = "phone"
    var showUpdate = false
    private val FCM_TOKEN = "fcm_token"
    private val POLY_LINE = "RecordedPoints"
    lateinit var dispatchCenterList: ArrayList<Data>
    private val NOTIFY_CUSTOMER = "notifyCustomer"
    var DriverwithCar = false
    var checklist_status =0
var cardetailAvailableOnBooking = false

    var mLastClickTime: Long = 0

    /**
     * Lets callers check booking before reading it, since reading an unassigned lateinit throws.
     */
    fun isBookingInitialized(): Boolean {
        return ::booking.isInitialized
    }

    fun isDispatchCenterListInitialized(): Boolean {
        return ::dispatchCenterList.isInitialized
    }



    fun getPOLY_LINE(): String {
        return POLY_LINE
    }

    fun with(application: Application) {
        preferences = application.getSharedPreferences(Constant.PREFERENCES_FILE_NAME, MODE_PRIVATE)
    }

    var FCMToken: String?
        get() = preferences.getString(FCM_TOKEN, "")
        set(token) = preferences.edit().putString(FCM_TOKEN, token).apply()

    var appToken: String?
        get() = preferences.getString(APP_TOKEN, "")
        set(token) = preferences.edit().putString(APP_TOKEN, token).apply()

    /**
     * Returns 0 when no user is stored, the same value clearALLData writes back.
     */
    var userID: Long
        get() = preferences.getLong(USER_ID, 0)
        set(value) = preferences.edit().putLong(USER_ID, value).apply()

    var isLogin: Boolean
        get() = preferences.getBoolean(LOGIN, false)
        set(value) = preferences.edit().putBoolean(LOGIN, value).apply()

    var name: String?
        get() = preferences.getString(NAME, "")
        set(value) = preferences.edit().putString(NAME, value).apply()

    fun getDispatchCenter(): String? {
        return preferences.getString(dispatchCenter, "")
    }

    fun setDispatchCenter(value: String) {
        val ed = preferences.edit()
        ed.putString(dispatchCenter, value)
        ed.apply()
    }


    var email: String?
        get() = preferences.getString(EMAIL, "")
        set(value) = preferences.edit().putString(EMAIL, value).apply()

    var phone: String?
        get() = preferences.getString(PHONE, "")
        set(phoneNumber) = preferences.edit().putString(PHONE, phoneNumber).apply()

    /**
     * Defaults to true when unset, unlike the login flag, which defaults to false.
     */
    var notifyCustomer: Boolean
        get() = preferences.getBoolean(NOTIFY_CUSTOMER, true)
        set(value) = preferences.edit().putBoolean(NOTIFY_CUSTOMER, value).apply()

    var time: Long
        get() = preferences.getLong("TIME", 0)
        set(time) = preferences.edit().putLong("TIME", time).apply()

    fun clearRoute(){
        preferences.edit().remove(POLY_LINE).apply()
    }

    fun setPolylineData(route: ArrayList<PolylineOptions>) {
        put(route, POLY_LINE)
    }

    fun <T> put(`object`: T, key: String) {
        //Convert object to JSON String.
        val jsonString = GsonBuilder().create().toJson(`object`)
        //Save that String in SharedPreferences
        preferences.edit().putString(key, jsonString).apply()
    }

    /**
     * Reified T supplies T::class.java at runtime, so Gson knows the target class for the JSON
     * stored under key.
     */
    inline fun <reified T> get(key: String): T {
        //We read JSON String which was saved.
        val value = preferences.getString(key, null)
        val gson = GsonBuilder().create()
        return gson.fromJson<T>(value, T::class.java)
    }

    /**
     * The individual resets are followed by clear(), which removes every key in the file.
     * Afterwards the getters return their defaults, with notifyCustomer reading true and userID
     * reading 0.
     */
    fun clearALLData() {
        isLogin = false
        email = ""
        name = ""
        userID = 0
        appToken = ""
        notifyCustomer = true
        clearRoute()
        preferences.edit().clear().apply()
    }

    fun clearBookingData(){
        preferences.edit().putBoolean("FIRST_POINT", true).apply()
        preferences.edit().putBoolean("SECOND_POINT", true).apply()
    }

    fun isOpenRecently(): Boolean {
        // Debounces repeated opens: a call within 3000 ms of the last accepted one returns true
        // and leaves the timestamp alone. Example: if a call was accepted at 10000, a call at
        // 11500 gives 1500 < 3000, so it returns true. A call at 13200 gives 3200, so it returns
        // false and mLastClickTime becomes 13200.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

}
