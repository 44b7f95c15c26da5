/*
 * Loads a booking's vehicle damage data and checklist report, and sends car damage details, all
 * through the repository. Each of these three calls makes a new LiveData, posts Loading, and then,
 * in a viewModelScope coroutine, posts one of three states: a no-internet error, the repository
 * result wrapped as Success, or an Error built by getException. Callers must observe the LiveData
 * they get back, since nothing is cached or shared between calls. A further method sends a
 * vehicle-list request through WebServices.
 */
package com.lantabex.driver.presentation.cardetail

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.Servies.WebServices
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.enums.BaseURLTypes
import com.lantabex.driver.model.CarDamageModel
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

/** View model for the previous car condition data */

class PrivousCarConditionViewModel(
    val repo: Repository
) : BaseViewModel() {
    var webResponse: MutableLiveData<WebResponse<Any>>? = MutableLiveData()
    private var buttonClick: MutableLiveData<SendModel>? = MutableLiveData()

    private fun setlist(response: WebResponse<Any>) {
        webResponse?.postValue(response)
    }

    /** Function to get the vehicle damage data of a booking */
    fun vehiclelist(bookingID: Long): MutableLiveData<Response> {
        // A new LiveData per call gives each request its own stream, so two calls for the same
        // booking never overwrite each other's state.
        val response: MutableLiveData<Response> = MutableLiveData()
        response.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                // The connectivity check comes before the repository call, so an offline caller
                // sees Loading and then Constant.NO_INTERNET, and no request is sent.
                if (!isInternetAvailable()) {
                    response.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result = repo.getvehcilellist(bookingID = bookingID)
                // postValue hands the value to the main thread on its own, so the switch to Main
                // does not change where observers receive it.
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Success(result))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Error(getException(exception)))
                }
            }
        }
        return response
    }

    /** Function to get the checklist report of a booking and assigned car */
    fun getchecklistreport(bookingID: Long, assignedCarID: Int): MutableLiveData<Response> {
        val response: MutableLiveData<Response> = MutableLiveData()
        response.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    response.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result = repo.getchecklistreport(
                    bookingID = bookingID, assignedCarID = assignedCarID
                )
                withContext(Dispatchers.Main) {
                    // The full report is logged under the tag "TAG" before it is posted.
                    Log.d("TAG", "Responces_car_detail: $result")
                    response.postValue(Response.Success(result))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Error(getException(exception)))
                }
            }
        }
        return response
    }


    /** Function to request the vehicle list of a user; the result is not handled */
    fun GetCheckList(activity: Activity, userid: Int, user: String, baseActivity: BaseActivity) {
        val param: MutableMap<String, Any> = HashMap()
        // The request parameters hold only the userid key.
        param["userid"] = userid
        // The request goes to the rental vehicle-list path with BASE_URL as its base, using
        // baseActivity for the WebServices instance.
        WebServices(baseActivity, "token", BaseURLTypes.BASE_URL, true).getAPIAnyObject(
            "/rental/get_vehicle_listV2/",
            param,

            object : WebServices.IRequestWebResponseAnyObjectCallBack {
                override fun requestDataResponse(webResponse: WebResponse<Any?>) {

                }

                override fun onError(`object`: Any) {}
            })
    }

    /** Function to send the car damage details */
    fun Damage(request: CarDamageModel): MutableLiveData<Response> {
        val response: MutableLiveData<Response> = MutableLiveData()
        // Follows the same Loading, offline, Success and Error order as vehiclelist, passing the
        // CarDamageModel unchanged to senddamagelist.
        response.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    response.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result = repo.senddamagelist(request)
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Success(result))
                }
            } catch (exception: Exception) {
                withContext(Dispatchers.Main) {
                    response.postValue(Response.Error(getException(exception)))
                }
            }
        }
        // Returns at once while the coroutine is still running, so at this point only Loading has
        // been posted.
        return response
    }
}
