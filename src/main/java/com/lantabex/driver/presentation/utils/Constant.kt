/*
 * Gathers app-wide constants in one object: integer codes, string result codes and user-facing
 * messages. Each is a const val, so its value is inlined into callers at compile time. The codes
 * are plain Ints rather than an enum, so several names share one number.
 */
package com.lantabex.driver.presentation.utils

object Constant {
    const val ON_THE_WAY_BACK = 13
    const val DRIVER_ASSIGNED_COLLECTION = 17
    const val ON_THE_WAY_COLLECTION = 18
    const val DRIVER_ARRIVED_COLLECTION = 19
    const val ON_THE_WAY_BACK_COLLECTION = 21
    const val NCM_OUT = 22
    const val NCM_IN = 23
    /**
     * Shares 23 with NCM_IN, so an equality check or when branch on 23 matches both names.
     */
    const val EXCEED_TIME_CHARGE = 23
    const val WALLET_PAYMENT = 24
    const val INTER_CITY_CHARGE = 25
    const val EXTRA_HOUR = 27
    const val AIRPORT_CHARGE = 29
    const val RENTAL_STARTED = 31
    const val ON_THE_WAY_REPLACEMENT = 34
    const val ARRIVED_FOR_REPLACEMENT = 35
    const val REPLACEMENT_RENTALSTART = 36
    const val ON_THE_WAY_BACK_REPLACEMENT = 37
    const val CAR_REPLACEMENT_ASSIGNMENT = 33

    const val VENDOR_ASSIGNED = 2
    const val ADD_DRIVER = 21
    const val TOTAL_CHARGE = -1
    const val NEW_BOOKING = 1
    const val BOOKING_CONFIRMED = 3
    const val BOOKING_ENDED = 9
    const val COLLECT = 4
    /**
     * Same value as COLLECT, so the two names cannot be told apart once compared as numbers.
     */
    const val RENT = 4
    const val PAYMENT_CC = 6
    const val PREFERENCES_FILE_NAME = "Lantabex"
    const val DATABASE = "Lantabex"
    const val COLLECTION_CHARGE = 3
    const val DELIVERY_CHARGE = 11
    const val VAT = 20
    const val CAR_COLLECTED = 20
    const val SELF_DRIVE = 1
    const val WITH_DRIVE = 2
    /**
     * The embedded \n splits the message over two lines when shown as text.
     */
    const val NETWORK_ERROR = "Service field \n Try Again !"
    const val DRIVER_AVAILABLE = 16
    const val FULL_INSURANCE = 15
    const val BABY_SEATER = 16
    const val GPS = 17
    const val BOSTER_SEAT = 18
    const val DISCOUNT = 14
    const val ARRIVED_DISPATCH_CENTER = 14
    const val ON_THE_WAY = 10
    const val DRIVER_ARIVED = 11
    const val RENTAL_END = 9
    const val PAI = 19
    const val KM_DRIVE = 3

    /**
     * Result codes are Strings, so they match "1" but never the Int 1.
     */
    const val SUCCESS = "1"
    const val FAILURE = "0"
    const val INFO = "2"

    const val DRIVER_INACTIVE = 0
    const val DRIVER_ACTIVE = 1

    const val NO_INTERNET = "No Network Connectivity"
}
