/*
 * Wraps the CallResponse in Response.Success and posts it with postValue, which may be called from
 * a background thread.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

fun postAddCashSuccess(data: MutableLiveData<Response>, response: CallResponse) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
