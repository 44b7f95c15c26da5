/*
 * Loads a driver's tips through the repository and hands them to the screen as a LiveData that
 * moves from Loading to either Success, with the list sorted by TipStringDateComparator, or Error.
 * Each getTips call builds a fresh LiveData, so the caller must observe the returned object. The
 * work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.lantabex.driver.presentation.main.ui.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.presentation.base.BaseViewModel
import com.lantabex.driver.presentation.utils.TipStringDateComparator
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class TipsViewModel (val repo: Repository) : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text

    fun getTips(userID : Long): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)//Sending loading state
        viewModelScope.launch {

            try {
                // Without a connection the LiveData gets Constant.NO_INTERNET and the repository
                // is never called.
                if(!isInternetAvailable()){
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val responseData = repo.getTips(userID)

                if(responseData.isNotEmpty() && responseData.size > 0){
                    Collections.sort(responseData, TipStringDateComparator())
                }
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(responseData)) //Sending success state with data
                }

            } catch (e: Exception) { //Exception occurred

                //Sending error message
                withContext(Dispatchers.Main) {
                    // Any exception from the repository or the sort ends as an Error carrying
                    // getException's result rather than escaping the coroutine.
                    data.postValue(Response.Error(getException(e)))
                }
            }
        }

        return data
    }

}
