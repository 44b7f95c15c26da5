/*
 * Posts the reject-booking CallResponse to the given LiveData as a Success, the same wrapping used
 * for notify-customer results.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

fun BookingViewModel.startRejectBookingSuccess(data: MutableLiveData<Response>, response: CallResponse){
    data.postValue(Response.Success(response))
}
