/*
 * Posts the ShiftInfo as Response.Success; if several posts land before dispatch, observers see
 * only the last.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.ShiftInfo

suspend fun postSaveCarKmSuccess(data: MutableLiveData<Response>, response: ShiftInfo) {
    data.postValue(Response.Success(response))
}
