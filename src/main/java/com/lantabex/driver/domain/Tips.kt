/*
 * Records one tip as booking, driver, date text, amount and currency, all nullable.
 */
package com.lantabex.driver.domain

class Tips {
    var booking_id: Long? = null
    var driver_id: Long? = null
    var date_string: String? = null
    var amount: Double? = null
    var currency: String? = null
}
