/*
 * Posts an error result by passing the exception through the view model's getException and
 * wrapping it in Response.Error.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postChecklistError(data: MutableLiveData<Response>, model: BookingViewModel, e: java.lang.Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
