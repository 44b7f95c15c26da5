/*
 * Exposes two repository calls, a user-exists check by token and an FCM token registration, as
 * LiveData streams of Response. Each call creates a fresh MutableLiveData and posts Loading, then
 * in viewModelScope either posts a no-internet Error and stops, or calls the repository. It then
 * posts Success with the repository's result, or an Error built by getException from any thrown
 * exception. Callers must observe the returned LiveData, and every call starts its own independent
 * request.
 */
package com.lantabex.driver.presentation.login.mobileNoLogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.FcmUser
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class MobileViewModel(val repo: Repository) : BaseViewModel() {


    fun userExist(token: String): MutableLiveData<Response> {

        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {

            try {

                // Connectivity is checked first, so no repository call is made while offline.
                if (!isInternetAvailable()) {

                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }

                val list = repo.userExistAPI(token)

                withContext(Dispatchers.Main) {

                    data.postValue(Response.Success(list))
                }
            } catch (e: Exception) {

                withContext(Dispatchers.Main) {

                    data.postValue(Response.Error(getException(e)))
                }
            }
        }
        return data
    }

    /**
     * Follows the same flow as userExist, but sends the given FcmUser to the repository.
     */
    fun registerFCMTokenToServer(fcmUser : FcmUser): MutableLiveData<Response> {

        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {

            try {

                if (!isInternetAvailable()) {

                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }

                val user = repo.registerFCMToken(fcmUser)
                withContext(Dispatchers.Main) {

                    data.postValue(Response.Success(user))
                }
            } catch (e: Exception) {

                withContext(Dispatchers.Main) {

                    data.postValue(Response.Error(getException(e)))
                }
            }
        }
        return data
    }



}
