/*
 * Holds a status id and title plus an isSelected flag, all defaulted.
 */
package com.lantabex.driver.domain

class BookingStatus(
    var id : Int = 0,
    var StatusTitle : String = "",
    var isSelected : Boolean = false
    )
