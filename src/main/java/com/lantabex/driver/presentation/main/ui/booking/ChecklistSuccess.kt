/*
 * Logs the checklist model under tag TAG, then posts it as a Success; unlike the error path, the
 * model comes before the LiveData.
 */
package com.lantabex.driver.presentation.main.ui.booking

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.lantabex.driver.data.Response
import com.lantabex.driver.presentation.cardetail.Checklistmodel

fun BookingViewModel.startChecklistSuccess(responces: Checklistmodel, data: MutableLiveData<Response>) {
    Log.d("TAG", "Responces_car_detail: $responces")
    data.postValue(Response.Success(responces))
}
