/*
 * Image record tying a damage id to a path and image string.
 */
package com.lantabex.driver.model

class Uploadimage {
    var damage_id = 0
    var path: String = ""
    var image: String = ""
}
