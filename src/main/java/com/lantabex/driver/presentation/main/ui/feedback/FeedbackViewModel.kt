/*
 * Returns a LiveData that starts at Loading and later receives a Success or an Error. These come
 * from a coroutine in viewModelScope that checks connectivity and then calls the repository.
 */
package com.lantabex.driver.presentation.main.ui.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.DeliveryFeedBack
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class FeedbackViewModel(val repo: Repository) : BaseViewModel() {

    fun customerFeedback(request: DeliveryFeedBack): MutableLiveData<Response> {
        val result = MutableLiveData<Response>()
        // postValue works from any thread, and the Loading value is delivered on a later
        // main-thread pass.
        result.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (isInternetAvailable()) {
                    val response = repo.customerFeedback(request)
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
