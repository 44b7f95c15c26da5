/*
 * Posts the CallResponse wrapped in Response.Success, replacing any value still pending from an
 * earlier postValue call.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

suspend fun postUpdateDriverLocationSuccess(
    data: MutableLiveData<Response>, response: CallResponse) {
    data.postValue(Response.Success(response))
}
