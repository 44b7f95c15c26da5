/*
 * Holds a single Date that must be assigned before it is read.
 */
package com.lantabex.driver.Servies.entities

import java.util.Date

class ServiceTime {
    lateinit var date:Date
}
