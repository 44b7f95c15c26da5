/*
 * Wraps each driver-side repository call in a LiveData that moves from loading to a success or
 * error Response. Every public method follows one pattern: create a fresh MutableLiveData, post
 * Response.Loading, launch a coroutine in viewModelScope, and stop early with Constant.NO_INTERNET
 * when isInternetAvailable() is false. Otherwise it awaits the repo call and posts Success with
 * the result, or Error built by getException. The LiveData is returned before the coroutine
 * finishes, so callers must observe it, and no state is kept between calls beyond the injected
 * repo.
 */
package com.lantabex.driver.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.DriverActiveStatus
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

/**
 * Holds the Repository passed in; as a public val it can also be reached from outside this
 * ViewModel.
 */
class MainViewModel(
        val repo: Repository
) : BaseViewModel() {

    // driver status
    fun driverStatus(request: DriverActiveStatus): MutableLiveData<Response> {
        // A new holder is made per call, so each result reaches only observers of this returned
        // object; calling again does not update earlier observers.
        val responseHandler = MutableLiveData<Response>()
        // postValue hands the value to the main thread later, and if another value is posted
        // before that happens only the newest is delivered, so a fast error can replace Loading
        // before any observer sees it.
        responseHandler.postValue(Response.Loading)
        // The coroutine is tied to this ViewModel's lifetime and is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            try {
                // Returning here skips the repo call, so when offline the caller gets
                // Error(Constant.NO_INTERNET) instead of a request failure.
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // Suspends until the repository returns; any exception it throws falls through to
                // the catch below.
                val response = repo.driverStatus(request)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                // getException turns the caught exception into the error payload, so a thrown repo
                // call ends as Response.Error rather than escaping the coroutine.
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        // Returned at once, holding only Loading; the outcome arrives later through observation.
        return responseHandler
    }

    // get booking
    fun getDriverStatus(driverID: Long): MutableLiveData<Response> {
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                // Unlike the other methods this one has no connectivity check, so when offline it
                // waits for the repository call to fail and reports whatever getException makes of
                // that exception.
                val response = repo.getDriverStatus(driverID)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }

    /**
     * Same flow as driverStatus, with the user ID passed straight to repo.getBooking.
     */
    fun getBooking(userID: Long): MutableLiveData<Response> {
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.getBooking(userID)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }

    // get Market place booking
    fun getMarketPlaceBooking(bookingID: Long): MutableLiveData<Response> {
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // The booking ID is forwarded unchanged to repo.getMarketPlaceBooking.
                val response = repo.getMarketPlaceBooking(bookingID)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }

    // driver location
    fun updateDriverLocation(param: DriverLocation): MutableLiveData<Response> {
        // Each call starts its own coroutine, so repeated location updates can run concurrently
        // and finish in any order, each reporting only to its own LiveData.
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.updateDriverLocation(param)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }

    // App version verification
    fun getAppVersion(param: String): MutableLiveData<Response> {
        // The string is passed unmodified to repo.getAppVersion; no comparison happens here, so
        // the caller decides from the Success payload.
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.getAppVersion(param)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }

    // APP Settings
    fun getsetting(): MutableLiveData<Response> {
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // Takes no input; the settings come entirely from repo.get_driver_app_settings.
                val response = repo.get_driver_app_settings()
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }
    // get dispatch center list
    fun getDispatchCenterList(userID: Long): MutableLiveData<Response> {
        val responseHandler = MutableLiveData<Response>()
        responseHandler.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    responseHandler.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // Whatever the repository returns, empty or not, is wrapped as Success, since only
                // a thrown exception or lack of connectivity produces Error.
                val response = repo.getDispatchCenterList(userID)
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Success(response))
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    responseHandler.postValue(Response.Error(getException(e)))
                }
            }
        }
        return responseHandler
    }
}
