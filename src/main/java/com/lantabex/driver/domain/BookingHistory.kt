/*
 * Serializable holder for one past booking: ids, status, delivery and return dates and times,
 * currency and amount, all defaulting to zero or empty.
 */
package com.lantabex.driver.domain

import java.io.Serializable

class BookingHistory : Serializable{

    var id : Long = 0
    var driver_id  : Long = 0
    var rental_type_id : Int = 0
    var status : Int = 0
    var return_time_string : String = ""
    var deliver_date : String = ""
    var currency : String = ""
    var deliver_time_string : String = ""
    var return_date : String = ""
    var amount : Double = 0.0
}
