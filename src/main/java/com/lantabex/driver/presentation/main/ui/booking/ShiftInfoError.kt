/*
 * Posts a shift-info failure to the given LiveData as an Error built from getException(ex).
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response

fun BookingViewModel.startShiftInfoError(data: MutableLiveData<Response>, ex: Exception){
    data.postValue(Response.Error(getException(ex)))
}
