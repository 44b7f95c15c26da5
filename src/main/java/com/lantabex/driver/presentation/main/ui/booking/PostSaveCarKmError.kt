/*
 * Posts Response.Error holding model.getException(e); postValue may be called from a background
 * thread and delivers on the main thread.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

suspend fun postSaveCarKmError(
    data: MutableLiveData<Response>, model: BookingViewModel, e: Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
