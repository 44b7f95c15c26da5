/*
 * Exposes a vehicle's id and plate number as read-only nullable values.
 */
package com.lantabex.driver.domain

class Vehicle {
    val id: Int? = null
    val plate_number: String? = null

}
