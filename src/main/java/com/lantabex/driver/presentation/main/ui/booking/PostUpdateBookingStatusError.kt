/*
 * Posts Response.Error built from model.getException(e), so the view model's getException decides
 * the error object observers receive.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

suspend fun postUpdateBookingStatusError(
    data: MutableLiveData<Response>, model: BookingViewModel, e: Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
