/*
 * Logs the waiting-charges response under tag TAG, then posts it as a Success; the response
 * parameter comes before the LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.WaitingChargesResponse

fun BookingViewModel.startWaitingChargesSuccess(response: WaitingChargesResponse, data: MutableLiveData<Response>) {
    Log.d("TAG", "Responces_waiting_charges: $response")
    data.postValue(Response.Success(response))
}
