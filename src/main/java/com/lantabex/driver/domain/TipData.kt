/*
 * Groups a nullable list of Tips under a MonthYear label.
 */
package com.lantabex.driver.domain

import java.util.ArrayList

class TipData {
    var MonthYear: String? = null
    var data: ArrayList<Tips>? = null
}
