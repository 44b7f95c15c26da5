/*
 * Reports a failure by wrapping the view model's getException result in Response.Error and posting
 * it to the LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postAmountToCollectError(data: MutableLiveData<Response>, model: BookingViewModel, e: java.lang.Exception) {
    data.postValue(Response.Error(model.getException(e)))
}
