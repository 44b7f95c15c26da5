/*
 * Posts the CallResponse as Response.Success to the LiveData; delivery happens later on the main
 * thread.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

suspend fun postUpdateBookingSuccess(data: MutableLiveData<Response>, response: CallResponse) {
    data.postValue(Response.Success(response))
}
