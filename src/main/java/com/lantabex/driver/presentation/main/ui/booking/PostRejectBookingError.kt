/*
 * Posts Response.Error, built from model.getException(e), to the given LiveData when a booking
 * rejection fails.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

suspend fun postRejectBookingError(
    data: MutableLiveData<Response>, model: BookingViewModel, e: Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
