/*
 * Posts the shift list, possibly empty, as a single Response.Success; observers receive the whole
 * list rather than separate items.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.ShiftInfo

fun postAllShiftInfoSuccess(data: MutableLiveData<Response>, response: List<ShiftInfo>) {
    data.postValue(
        Response.Success(
            response
        )
    )
}
