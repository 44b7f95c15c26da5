/*
 * Posts Response.Error made from the view model's getException for the exception to the LiveData
 * that observers watch.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postBookingError(data: MutableLiveData<Response>, model: BookingViewModel, e: java.lang.Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
