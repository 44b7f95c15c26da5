package com.lantabex.driver.presentation.utils

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.SystemClock
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.Data
import com.lantabex.driver.presentation.app.Application
import com.google.gson.GsonBuilder

/**
 * Process-wide session state; with() must run before any preference accessor, or the lateinit
 * preferences throws.
 */
object AppData {

    lateinit var preferences: SharedPreferences
    lateinit var booking: Booking
    var bookingview : Booking?=null
    var Bookingstart = false
    private val AppToken = "app_token"
    private val userID = "user_id"
    private val login = "user_login"
    private val email = "user_email"
    private val name = "user_name"
    private val dispatchCenter = "current_dispatch_center"
    private val phone = "phone"
    var showUpdate = false
    private val FCM_TOKEN = "fcm_token"
    private val POLY_LINE = "RecordedPoints"
    lateinit var dispatchCenterList: ArrayList<Data>
    private val notifyCustomer = "notifyCustomer"
    var DriverwithCar = false
    var checklist_status =0
var CardetailAvailableOnBooking = false

    var mLastClickTime: Long = 0

    fun isBookingInitialized(): Boolean {
        // Reading booking before assignment throws, so callers check this first.
        return ::booking.isInitialized
    }

    fun isDispatchCenterListInitialized(): Boolean {
        return ::dispatchCenterList.isInitialized
    }



    fun getPOLY_LINE(): String {
        return POLY_LINE
    }

    fun with(application: Application) {
        preferences = application.getSharedPreferences("Lantabex", MODE_PRIVATE)
    }

    fun setFCMToken(token: String?) {
        val ed = preferences.edit()
        ed.putString(FCM_TOKEN, token)
        ed.apply()
    }

    fun getFCMToken(): String? {
        // Missing keys read as an empty string, not null, so "unset" and "cleared" look the same.
        return preferences.getString(FCM_TOKEN, "")
    }

    fun getAppToken(): String? {
        return preferences.getString(AppToken, "")
    }

    fun setAppToken(token: String?) {
        val ed = preferences.edit()
        ed.putString(AppToken, token)
        ed.apply()
    }


    fun getUserID(): Long {
        // Zero means no user; clearALLData writes 0 as well.
        return preferences.getLong(userID, 0)
    }

    fun setUserID(token: Long) {
        val ed = preferences.edit()
        ed.putLong(userID, token)
        ed.apply()
    }


    fun isLogin(): Boolean {
        return preferences.getBoolean(login, false)
    }

    fun setLogin(ischeck: Boolean) {
        val ed = preferences.edit()
        ed.putBoolean(login, ischeck)
        ed.apply()
    }


    fun getName(): String? {
        return preferences.getString(name, "")
    }

    fun setName(ischeck: String) {
        val ed = preferences.edit()
        ed.putString(name, ischeck)
        ed.apply()
    }

    fun getDispatchCenter(): String? {
        return preferences.getString(dispatchCenter, "")
    }

    fun setDispatchCenter(ischeck: String) {
        val ed = preferences.edit()
        ed.putString(dispatchCenter, ischeck)
        ed.apply()
    }


    fun getEmail(): String? {
        return preferences.getString(email, "")
    }

    fun setEmail(ischeck: String) {
        val ed = preferences.edit()
        ed.putString(email, ischeck)
        ed.apply()
    }

    fun getPhone(): String? {
        return preferences.getString(phone, "")
    }
    fun getNotifyCustomerStatus(): Boolean {
        // Defaults to true, matching the value clearALLData restores.
        return preferences.getBoolean(notifyCustomer, true)
    }
    fun setNotifyCustomer(value: Boolean) {
        preferences.edit().putBoolean(notifyCustomer, value).apply()
    }

    fun setPhone(phoneNumber: String) {
        val ed = preferences.edit()
        ed.putString(phone, phoneNumber)
        ed.apply()
    }

    fun setTime(time: Long) {
        preferences.edit().putLong("TIME", time).apply()
    }

    fun getTime(): Long {
        return preferences.getLong("TIME", 0)
    }

    private fun clearRoute(){

    }

    private fun setPolylineData() {

    }

    /**
     * Stores the object as Gson JSON under any key, so a key can collide with the fixed preference
     * names above.
     */
    fun <T> put(`object`: T, key: String) {
        //Convert object to JSON String.
        val jsonString = GsonBuilder().create().toJson(`object`)
        //Save that String in SharedPreferences
        preferences.edit().putString(key, jsonString).apply()
    }

    inline fun <reified T> get(key: String): T {
        //We read JSON String which was saved.
        val value = AppData.preferences.getString(key, null)
        val gson = GsonBuilder().create()
        // A missing key passes null to Gson, which returns null even though T is non-null; generic
        // T loses its type arguments through T::class.java.
        val obj = gson.fromJson<T>(value, T::class.java)
        return obj
    }

    fun clearALLData() {
        setLogin(false)
        setEmail("")
        setName("")
        setUserID(0)
        setAppToken("")
        setNotifyCustomer(true)
        clearRoute()
        // The final clear() removes every key, so the individual resets before it only matter as
        // separate apply() edits and leave defaults on the next read.
        preferences.edit().clear().apply()
    }

    fun clearBookingData(){
        preferences.edit().putBoolean("FIRST_POINT", true).apply()
        preferences.edit().putBoolean("SECOND_POINT", true).apply()
    }

    fun isOpenRecently(): Boolean {
        // Debounce: calls within 3000 ms of the last accepted one return true; e.g. last at 10000,
        // a call at 12500 is rejected, at 13000 accepted. A rejected call does not move the
        // window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 3000) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

}
