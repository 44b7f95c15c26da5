/*
 * Converts the caught exception through the view model's getException and posts it as
 * Response.Error to the given LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postAddCashError(data: MutableLiveData<Response>, model: BookingViewModel, e: java.lang.Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
