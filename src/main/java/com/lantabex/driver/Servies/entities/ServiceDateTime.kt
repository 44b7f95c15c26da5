/*
 * Holds a Date parsed with a year-only pattern, so an input like 2024-06-15 yields January 1,
 * 2024.
 */
package com.lantabex.driver.Servies.entities

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ServiceDateTime {

    lateinit var date:Date

    constructor() {}

    constructor(strDate:String?){
        val simpleDateFormat = SimpleDateFormat("yyyy")

        try {
            // If parsing fails, date stays uninitialized, as it does with the empty constructor,
            // and reading it then throws.
            this.date = simpleDateFormat.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }
}
