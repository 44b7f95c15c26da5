/*
 * Mutable damage entry with id, name, an image string and Uploadimage list.
 */
package com.lantabex.driver.model

class Damageitems{
    var damage_id:Int = 0
    var damagename:String = ""
    var images: ArrayList<Uploadimage> = ArrayList()
    var image:String = ""
}
