/*
 * Holds one mutable enable flag, which starts true for each instance.
 */
package com.lantabex.driver.presentation.cardetail

class ListCelement {
        var enable=true
}
