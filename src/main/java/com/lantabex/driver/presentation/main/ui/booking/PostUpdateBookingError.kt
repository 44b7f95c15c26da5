/*
 * Turns an exception into Response.Error via model.getException and posts it for observers of this
 * LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

suspend fun postUpdateBookingError(
    data: MutableLiveData<Response>, model: BookingViewModel, e: Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
