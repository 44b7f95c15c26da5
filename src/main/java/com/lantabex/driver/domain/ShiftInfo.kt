/*
 * Carries one driver shift's times, hours, amount, odometer and fuel readings, and the cash
 * collected.
 */
package com.lantabex.driver.domain

/**
 * There are no annotations, so Gson uses these exact property names as JSON keys, and renaming a
 * property changes the wire format.
 */
class ShiftInfo {
    /**
     * Every field is nullable and starts as null, so callers must null-check any value the JSON
     * left out.
     */
    var status: Boolean? = null
    var driver_id: Long? = null
    var booking_id: Long? = null
    var shift_start_time: String? = null
    var shift_end_time: String? = null
    var shift_date: String? = null
    var shift_type: Int? = null
    var shift_time: String? = null
    var amount: Double? = null
    var extra_hrs: Int? = null
    var total_hrs: Int? = null
    var fuel_level: String? = null
    var start_car_odometer: String? = null
    var end_car_odometer: String? = null
    var car_odometer: String? = null
    var cash_collected: Double? = null
}
