/*
 * Wraps the BookingResponse in Response.Success and posts it, so the value reaches observers later
 * rather than immediately.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.BookingResponse

suspend fun postUpdateBookingStatusSuccess(
    data: MutableLiveData<Response>, response: BookingResponse) {
    data.postValue(Response.Success(response))
}
