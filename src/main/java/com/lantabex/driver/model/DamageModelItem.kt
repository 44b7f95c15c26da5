/*
 * Mutable damage record whose damageitems list holds SubDamageModelItem entries.
 */
package com.lantabex.driver.model

class DamageModelItem {
    var item_id = 0

    var damage_id = 0

    var remarks = ""

    var damageitems: ArrayList<SubDamageModelItem> = ArrayList()

}
