/*
 * Posts Response.Error built from the view model's getException for the given exception onto the
 * shared LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postAllShiftInfoError(data: MutableLiveData<Response>, model: BookingViewModel, e: java.lang.Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
