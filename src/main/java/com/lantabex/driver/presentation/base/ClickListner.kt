/*
 * Click callback carrying any item type plus a nested-creation flag.
 */
package com.lantabex.driver.presentation.base

interface ClickListner {
    fun <T> onClick(data: T, createNested: Boolean = false)
}
