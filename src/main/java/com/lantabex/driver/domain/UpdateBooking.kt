/*
 * Carries the delivery date, time and incoming readings for one booking.
 */
package com.lantabex.driver.domain

class UpdateBooking {
    var booking_id: Long? = null
    var deliver_date_string: String? = null
    var deliver_time_string: String? = null
    /**
     * Both readings default to the string "0", not to null.
     */
    var in_odometer: String? = "0"
    var in_fuel_level: String? = "0"
}
