/*
 * Posts a checklist failure to the given LiveData as an Error wrapping whatever getException
 * returns for ex.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response

fun BookingViewModel.startChecklistError(data: MutableLiveData<Response>, ex: Exception){
    data.postValue(Response.Error(getException(ex)))
}
