/*
 * Posts the BookingAccept result wrapped in Response.Success so observers of the LiveData can
 * branch on the Response type.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.BookingAccept

fun postBookingAcceptSuccess(data: MutableLiveData<Response>, response: BookingAccept) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
