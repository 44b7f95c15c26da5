/*
 * Routes a failed call to observers: the exception passes through the view model's getException,
 * then is wrapped in Response.Error and posted asynchronously.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response

fun postBookingAcceptError(
    data: MutableLiveData<Response>,
    model: BookingViewModel,
    e: java.lang.Exception
) {
    data.postValue(
        Response.Error(
            model.getException(
                e
            )
        )
    )
}
