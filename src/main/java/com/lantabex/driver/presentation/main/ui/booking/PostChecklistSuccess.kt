/*
 * Posts the WebStatus inside Response.Success, so observers get the same Response wrapper as the
 * error path uses.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.model.WebStatus

fun postChecklistSuccess(data: MutableLiveData<Response>, response: WebStatus) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
