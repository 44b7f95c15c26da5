/*
 * Wraps the Booking in Response.Success and posts it; delivery happens later on the main thread,
 * not during this call.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.Booking

fun postBookingSuccess(data: MutableLiveData<Response>, response: Booking) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
