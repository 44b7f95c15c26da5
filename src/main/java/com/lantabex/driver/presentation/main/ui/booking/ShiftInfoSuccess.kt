/*
 * Posts the loaded ShiftInfo as a Success; if several posts land before the main thread runs,
 * observers see only the last.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.ShiftInfo

fun BookingViewModel.startShiftInfoSuccess(data: MutableLiveData<Response>, info: ShiftInfo){
    data.postValue(Response.Success(info))
}
