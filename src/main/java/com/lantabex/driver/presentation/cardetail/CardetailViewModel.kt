/*
 * Backs a car detail screen by wrapping repository calls that send checklists, damage reports and
 * vehicle data, and fetch checklists and checklist reports. Each of these request methods makes
 * its own LiveData, posts Loading to it at once, then launches a coroutine in viewModelScope. The
 * coroutine checks connectivity, calls the repository, and posts Success with the result or Error
 * with a message. Results are not kept in the view model, so callers must observe the LiveData
 * returned by each call, and every call gives a new stream.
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
import com.lantabex.driver.model.SendVehicleData
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.presentation.base.BaseActivity
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

class CardetailViewModel (val repo: Repository): BaseViewModel() {
    /**
     * One SendModel instance is shared: getUser and onLoginClicked hand out this same object, so
     * fields set through getUser are what buttonClick observers receive.
     */
    private val user: SendModel = SendModel()
    var webResponse: MutableLiveData<WebResponse<Any>>? = MutableLiveData()
    /**
     * Written with value rather than postValue, so onLoginClicked must be called on the main
     * thread.
     */
    val buttonClick: MutableLiveData<SendModel> = MutableLiveData()
    fun onLoginClicked() {
        buttonClick.value = user
    }
    fun getUser() : SendModel{
        return user
    }

    private fun setlist(response: WebResponse<Any>) {
        webResponse?.postValue(response)
    }

    /**
     * Submits the request through repo.sendchecklist. The returned LiveData goes from Loading to
     * one of three states: Error(NO_INTERNET) with no repository call, Success holding the
     * repository result, or Error built by getException from any thrown Exception.
     */
    fun checklist(request: SendModel): MutableLiveData<Response>{
        val data = MutableLiveData<Response>()
        // Posted before the coroutine runs, so observers see Loading first. With postValue,
        // though, if a later post arrives before the main thread delivers this one, only the later
        // value reaches observers.
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                // Returning from the launch block ends only this coroutine. The repository is
                // skipped and the catch block is not reached.
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val status = repo.sendchecklist(request)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(status))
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
     * Follows the same Loading, Error and Success flow as checklist, but fetches with
     * repo.getCheckList, which takes no input. The result is logged under the tag "TAG" before it
     * is posted.
     */
    fun getChecklist(): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }


               val checklistmodel =repo.getCheckList()
                withContext(Dispatchers.Main) {
                    Log.d("TAG", "Responces_car_detail: "+checklistmodel)
                    data.postValue(Response.Success(checklistmodel))
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Error(getException(e)))
                }
            }
        }
        return data
    }



    fun GetCheckList(activity: Activity, userid: Int, user: String, baseActivity: BaseActivity) {
        val dataObject: HashMap<String, Any> = HashMap()
        dataObject["userid"] = 12
        WebServices(baseActivity, "token", BaseURLTypes.BASE_URL, true).getAPIAnyObject(
                "/rental/get_vehicle_listV2/",
                dataObject,
                object : WebServices.IRequestWebResponseAnyObjectCallBack {
                    override fun requestDataResponse(webResponse: WebResponse<Any>?) {
                    }

                    override fun onError(`object`: Any?) {
                    }

                })
    }


    /**
     * Follows the same flow, sending the CarDamageModel through repo.senddamagelist and posting
     * whatever status comes back.
     */
    fun Damage(request: CarDamageModel): MutableLiveData<Response>{
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val status = repo.senddamagelist(request)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(status))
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
     * Follows the same flow, sending the SendVehicleData through repo.sendvehiclelist.
     */
    fun SendVehicle(request: SendVehicleData): MutableLiveData<Response>{
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val status = repo.sendvehiclelist(request)
                withContext(Dispatchers.Main) {
                    data.postValue(Response.Success(status))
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
     * Fetches the checklist report for one booking and car pair. Both ids go unchanged to
     * repo.getchecklistreport, and the result is logged before it is posted as Success.
     */
    fun getchecklistreport(bookingID:Long,carid:Int): MutableLiveData<Response> {
        val data = MutableLiveData<Response>()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val response = repo.getchecklistreport(bookingID,carid)
                withContext(Dispatchers.Main) {
                    Log.d("TAG", "Responces_car_detail: "+response)
                    data.postValue(Response.Success(response))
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
