/*
 * Hands out a new default Gson instance on each call.
 */
package com.lantabex.driver.Servies.entities

import com.google.gson.Gson

object GsonFactory {

    fun getSimpleGson(): Gson = Gson()
}
