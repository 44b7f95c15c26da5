/*
 * Runs driver-facing network requests (NCM updates, NCM status, NCM reasons, vehicle lookup,
 * dispatch centers) through Repository and reports each one's progress as Response states. Every
 * request method follows one pattern: it makes a fresh MutableLiveData, posts Loading, then
 * launches a coroutine in viewModelScope that checks isInternetAvailable() and either calls the
 * repository or posts Constant.NO_INTERNET. A repository exception is turned into Response.Error
 * through getException from BaseViewModel. The methods share no request state, so the caller must
 * observe the LiveData returned by that call.
 */
package com.lantabex.driver.presentation.main.ui.ncm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.BookingDriverStatus
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class NcmViewModel(val repo : Repository) : BaseViewModel() {

    /**
     * Seeded with a fixed string at construction and exposed read-only through text; nothing in
     * this class changes it later.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

     /**
      * Each call returns a new LiveData, so calling twice sends two independent updates whose
      * results arrive on separate objects.
      */
     fun updateNCM(request: BookingDriverStatus): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        // postValue delivers on the main thread, and if Success or Error is posted before that
        // delivery runs, observers may see only the later value and never Loading.
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                // When this check is false, the repository is never called and the result ends at
                // Response.Error(Constant.NO_INTERNET).
                if (isInternetAvailable()) {
                    val response = repo.updateNCM(request)
                    withContext(Dispatchers.Main) {
                        result.postValue(Response.Success(response))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }
        return result
    }

     /**
      * Same Loading, then Success or Error flow as updateNCM, with userID passed to the repository
      * unchanged.
      */
     fun getNCMStatus(userID:Long): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (isInternetAvailable()) {
                    val response = repo.getNCMStatus(userID)
                    withContext(Dispatchers.Main) {
                        result.postValue(Response.Success(response))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }
        return result
    }

    /**
     * Takes no arguments, so every call fetches the full reason data again.
     */
    fun getNCMReason(): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {

                if (isInternetAvailable()) {

                    val response = repo.getNCMReason()
                    withContext(Dispatchers.Main) {
                        // Logs the whole response under the tag "TAG" before it is posted.
                        Log.d("TAG", "Response_NCMReason: $response")
                        result.postValue(Response.Success(response))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {

                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }
        return result
    }

    /**
     * Both userID and plateNumber go to the repository as given; nothing here checks the plate
     * number.
     */
    fun getVehicle(userID: Long, plateNumber: String): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (isInternetAvailable()) {
                    val response = repo.getVehicle(userID, plateNumber)
                    withContext(Dispatchers.Main) {
                        result.postValue(Response.Success(response))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }
        return result
    }

    /**
     * Same pattern again, with a fresh LiveData holding the dispatch center result for this
     * userID.
     */
    fun getDispatchCenterList(userID: Long): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (isInternetAvailable()) {
                    val response = repo.getDispatchCenterList(userID)
                    withContext(Dispatchers.Main) {
                        result.postValue(Response.Success(response))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }
        return result
    }

}
