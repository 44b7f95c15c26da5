/*
 * Checklist entry pairing an item id with its availability flag; SendModel lists these.
 */
package com.lantabex.driver.model

class checklistitems {
    var is_available: Boolean? = false
    var item_id: Int? = 0


}
