/*
 * Runs three repository calls for the booking screen: fetching a booking by user ID, fetching a
 * marketplace booking by booking ID, and sending a driver location. Each method makes a new
 * MutableLiveData and posts Loading into it. It then starts a coroutine in viewModelScope that
 * posts exactly one Success or Error. Callers must observe the LiveData that comes back, because
 * each call gets its own instance and no state is shared between calls.
 */
package com.lantabex.driver.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class ChargesDetailViewModel(val repo: Repository) : BaseViewModel() {
    fun getBooking(userID: Long): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        // postValue keeps only the latest pending value, so an observer can miss Loading if the
        // result is posted before the main thread delivers it.
        data.postValue(Response.Loading)

        viewModelScope.launch {
            try {
                // When isInternetAvailable() is false, the repository is never called and the
                // observer gets Error carrying Constant.NO_INTERNET.
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // Any Exception thrown by this suspending call is caught below and turned into an
                // Error by getException.
                val response = repo.getBooking(userID)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (throwable: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(throwable)))
                }
            }
        }
        return data
    }

    /**
     * Uses the same Loading, connectivity check and Success or Error flow as getBooking, but is
     * keyed by booking ID.
     */
    fun getMarketPlaceBooking(bookingID: Long): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)

        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.getMarketPlaceBooking(bookingID)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (throwable: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(throwable)))
                }
            }
        }


        return data
    }


    /**
     * Success wraps whatever updateDriverLocation returns, unchanged.
     */
    fun updateDriverLocation(param: DriverLocation): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)

        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.updateDriverLocation(param)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(response))
                }
            } catch (throwable: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(throwable)))
                }
            }
        }
        return data
    }

}
