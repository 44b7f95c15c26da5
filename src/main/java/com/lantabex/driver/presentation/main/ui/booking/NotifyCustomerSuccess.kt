/*
 * Posts the notify-customer CallResponse as a Success; observers receive it later on the main
 * thread, since postValue defers delivery.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

fun BookingViewModel.startNotifyCustomerSuccess(data: MutableLiveData<Response>, response: CallResponse){
    data.postValue(Response.Success(response))
}
