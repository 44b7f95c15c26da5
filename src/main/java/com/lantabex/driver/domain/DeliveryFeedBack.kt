/*
 * Mutable feedback record for a booking; with no @SerializedName, Gson would use these snake_case
 * names as keys.
 */
package com.lantabex.driver.domain

class DeliveryFeedBack {
    var booking_id: Long=0
    var user_id: Long =0
    var rate: Int =0
    var comments: String = ""
    var good_condition: Int =0
    var del_col_ontime: Int=0
    var delivery_date_string: String =""
    var delivery_time_string: String =""
    var feedback_type: Int =0
}
