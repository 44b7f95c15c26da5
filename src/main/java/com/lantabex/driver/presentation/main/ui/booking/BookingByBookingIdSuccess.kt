/*
 * Posts the loaded booking to the caller's LiveData as a Success; postValue allows calling this
 * from a background thread.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.Booking

fun BookingViewModel.startBookingByBookingIdSuccess(data: MutableLiveData<Response>, booking: Booking){
    data.postValue(Response.Success(booking))
}
