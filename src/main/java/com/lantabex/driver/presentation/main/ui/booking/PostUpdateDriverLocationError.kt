/*
 * Posts Response.Error from model.getException(e); the exception is not rethrown, so the caller
 * continues after reporting it.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

suspend fun postUpdateDriverLocationError(
    data: MutableLiveData<Response>, model: BookingViewModel, e: Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
