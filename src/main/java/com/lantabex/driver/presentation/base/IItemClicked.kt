/*
 * Callback receiving the adapter position of a clicked item.
 */
package com.lantabex.driver.presentation.base

interface IItemClicked {
     fun itemClicked(postion : Int)
}
