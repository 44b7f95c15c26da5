/*
 * Posts the CallResponse inside Response.Success; if several posts happen before the main thread
 * runs, observers see only the last.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.CallResponse

fun postAmountToCollectSuccess(data: MutableLiveData<Response>, response: CallResponse) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
