/*
 * Plain mutable holder of three nullable properties, with no behavior.
 */
package com.dortezo.guest.model

class DummyAdapterModel {

    var car_accessories: String? = null
    /**
     * Starts at 0 and false rather than null, though null can be assigned.
     */
    var car_accessories_id: Int? = 0
    var car_accessories_available: Boolean? = false

}
