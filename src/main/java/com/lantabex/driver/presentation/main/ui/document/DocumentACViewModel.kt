/*
 * Fetches a user's documents through the repository and reports progress as Response values on
 * LiveData. getDocuments returns a new MutableLiveData at once with Loading posted to it. A
 * coroutine then posts either Success with the documents or Error. With no connection,
 * Error(Constant.NO_INTERNET) is posted and the repository is not called.
 */
package com.lantabex.driver.presentation.main.ui.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.presentation.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class DocumentACViewModel(val repo: Repository) : BaseViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text


    /*
    get document
     */

    fun getDocuments(userID: Long): MutableLiveData<Response> {
        // A fresh LiveData per call means each observer sees only its own request's results.
        val result = MutableLiveData<Response>()

        result.postValue(Response.Loading)

        // viewModelScope cancels this work when the view model is cleared.
        viewModelScope.launch {
            try {
                if (isInternetAvailable()) {
                    // If the repository returns null, the !! below throws and the catch turns that
                    // into an Error.
                    val docs = repo.getDocument(userID)
                    withContext(Dispatchers.Main) {
                        result.postValue(Response.Success(docs!!))
                    }
                } else {
                    result.postValue(Response.Error(Constant.NO_INTERNET))
                }
            } catch (e: Exception) {
                // Any exception is mapped to a message by getException before being posted.
                withContext(Dispatchers.Main) {
                    result.postValue(Response.Error(getException(e)))
                }
            }
        }

        return result
    }


}
