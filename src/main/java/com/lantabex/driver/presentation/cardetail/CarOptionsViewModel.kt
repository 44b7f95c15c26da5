/*
 * Declares a ViewModel subclass with no state or behaviour of its own.
 */
package com.lantabex.driver.presentation.cardetail

import androidx.lifecycle.ViewModel

class CarOptionsViewModel: ViewModel() {
}
