/*
 * Exposes booking, shift, cash, location and checklist requests to the UI, and each request method
 * returns its own new MutableLiveData of Response. Every method follows the same path. It posts
 * Response.Loading, launches a coroutine in viewModelScope and stops with a NO_INTERNET error if
 * isInternetAvailable reports no connection. Otherwise it calls one Repository method and, on the
 * main dispatcher, hands the result to a success helper, or hands any Exception to an error
 * helper. The methods share no state besides repo, so they can be called in any order, and each
 * call starts a fresh request whose outcome reaches only the LiveData it returned.
 */
package com.lantabex.driver.presentation.main.ui.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantabex.driver.data.Repository
import com.lantabex.driver.data.Response
import com.lantabex.driver.domain.BookingAccept
import com.lantabex.driver.domain.BookingStatusCode
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.domain.SaveCash
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lantabex.driver.presentation.utils.Constant

/**
 * The class holds no mutable fields of its own; repo is injected through the constructor and is
 * the only collaborator the request methods call directly.
 */
class BookingViewModel(val repo: Repository) : BaseViewModel() {

    /**
     * Loads bookings for a user id. Callers must observe the LiveData this call returns, because
     * calling it again creates a second LiveData and a second repository request rather than
     * refreshing the first.
     */
    fun getBooking(userID: Long): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        // postValue delivers on the main thread later, and LiveData keeps only the latest pending
        // value. If the NO_INTERNET error is posted before Loading is dispatched, observers may
        // see the error without seeing Loading first.
        data.postValue(Response.Loading)
        // The coroutine is tied to viewModelScope, so clearing the view model cancels it. The
        // CancellationException is an Exception and lands in the catch, but withContext fails on
        // entry in a cancelled coroutine, so no error helper runs.
        viewModelScope.launch {
            try {
                // The connectivity check runs inside the try, so an exception thrown by
                // isInternetAvailable is reported through postBookingError rather than escaping the
                // coroutine.
                if (!isInternetAvailable()) {
                    // Returning from launch here means no success or error helper runs for this
                    // request. The error is posted straight from the coroutine, which postValue
                    // permits from any thread.
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // The user id is passed by name, and the repository's return value reaches the
                // success helper unchanged.
                val booking = repo.getBooking(userID = userID)
                // The success helper runs inside the try, so an exception it throws is also sent
                // to postBookingError with the same data.
                withContext(Dispatchers.Main) {
                    postBookingSuccess(data, booking)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // This error helper receives the view model itself along with data and e. The
                    // startXxxError helpers used by getBookingByBookingID, getShiftInfo,
                    // notifyCustomer, getWaitingCharges and getChecklist receive only data and the
                    // exception.
                    postBookingError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Loads a single booking keyed by booking id rather than user id. Both its success and error
     * go through startBookingByBookingId helpers, and the error helper gets no view model
     * reference.
     */
    fun getBookingByBookingID(bookingID: Long): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val booking = repo.getBookingByBookingID(bookingID = bookingID)
                withContext(Dispatchers.Main) {
                   startBookingByBookingIdSuccess(data, booking)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    startBookingByBookingIdError(data, e)
                }
            }
        }
        return data
    }

    /**
     * Sends the BookingStatusCode request to the repository as given. The returned value, not the
     * request, is what postUpdateBookingStatusSuccess receives.
     */
    fun updateBookingStatus(request: BookingStatusCode): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.updateBookingStatus(request)
                withContext(Dispatchers.Main) {
                    postUpdateBookingStatusSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postUpdateBookingStatusError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * The accept result goes through postBookingAcceptSuccess, not startRejectBookingSuccess, so
     * its response type differs from a reject.
     */
    fun acceptBooking(request: BookingAccept): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // rejectBooking takes this same BookingAccept type, so the request type alone does
                // not tell an accept from a reject; only the repository call and the helpers
                // differ.
                val accept  = repo.acceptBooking(request)
                withContext(Dispatchers.Main) {
                    postBookingAcceptSuccess(data, accept)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postBookingAcceptError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Uses the BookingAccept request type, like acceptBooking, but calls repo.rejectBooking.
     * Success goes through a start-prefixed helper, while errors go through a post-prefixed helper
     * that also receives the view model.
     */
    fun rejectBooking(request: BookingAccept): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.rejectBooking(request)
                withContext(Dispatchers.Main) {
                    startRejectBookingSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postRejectBookingError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * saveCarKM posts through postSaveCarKmSuccess and getShiftInfo through startShiftInfoSuccess,
     * both with a ShiftInfo, so observers of either see the same response shape.
     */
    fun saveCarKM(request: ShiftInfo): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // The repository's return value, not the ShiftInfo that was sent, is what reaches
                // postSaveCarKmSuccess.
                val shiftInfo  = repo.saveCarKM(request)
                withContext(Dispatchers.Main) {
                    postSaveCarKmSuccess(data, shiftInfo)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postSaveCarKmError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Passes an UpdateBooking request to repo.updateBooking. This is separate from
     * updateBookingStatus, which sends a BookingStatusCode to its own repository method and
     * helpers.
     */
    fun updateBooking(request: UpdateBooking): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.updateBooking(request)
                withContext(Dispatchers.Main) {
                    postUpdateBookingSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postUpdateBookingError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Records cash through a SaveCash request. The repository result is posted as is, and failures
     * reach postAddCashError together with the view model.
     */
    fun addCash(request: SaveCash): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.addCash(request)
                withContext(Dispatchers.Main) {
                    postAddCashSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postAddCashError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Fetches shift data through repo.getLastShiftInfo, even though this method is named
     * getShiftInfo.
     */
    fun getShiftInfo(driverID: Long, booking_id: Long): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // driverID and booking_id are both Long and are passed by position. Swapping them
                // would still compile but would send each id in the other's place.
                val shiftInfo  = repo.getLastShiftInfo( driverID, booking_id )
                withContext(Dispatchers.Main) {
                    startShiftInfoSuccess(data, shiftInfo)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    startShiftInfoError(data, e)
                }
            }
        }
        return data
    }

    /**
     * Takes only a booking id and forwards it to repo.getAmountToCollect. The amount arrives
     * through postAmountToCollectSuccess.
     */
    fun getAmountToCollect(booking_id: Long): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.getAmountToCollect(booking_id )
                withContext(Dispatchers.Main) {
                    postAmountToCollectSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postAmountToCollectError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * The DriverLocation request is passed to the repository unchanged.
     */
    fun notifyCustomer(request: DriverLocation): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // updateDriverLocation takes the same DriverLocation type but calls
                // repo.updateDriverLocation and posts through different helpers.
                val result  = repo.notifyCustomer(request)
                withContext(Dispatchers.Main) {
                    startNotifyCustomerSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    startNotifyCustomerError(data, e)
                }
            }
        }
        return data
    }

    /**
     * Unlike getShiftInfo, this posts a list through postAllShiftInfoSuccess, so it can return
     * several shift records for the same driver and booking pair.
     */
    fun getAllShiftInfo(driverID: Long, booking_id: Long): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // Uses the same positional Long pair as getShiftInfo, driverID first and
                // booking_id second, so the argument order matters here too.
                val shiftInfoList  = repo.getAllShiftInfo( driverID, booking_id )
                withContext(Dispatchers.Main) {
                    postAllShiftInfoSuccess(data, shiftInfoList)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postAllShiftInfoError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * Sends the DriverLocation to repo.updateDriverLocation, and a new LiveData is created for
     * every call. Calling this repeatedly starts a separate request and LiveData each time, and
     * none of them replaces an earlier one.
     */
    fun updateDriverLocation(param: DriverLocation): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.updateDriverLocation(param)
                withContext(Dispatchers.Main) {
                    postUpdateDriverLocationSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    postUpdateDriverLocationError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }

    /**
     * startWaitingChargesSuccess takes the result first and the LiveData second, the reverse of
     * the other post helpers; keep that order when editing.
     */
    fun getWaitingCharges(rentalTypeID: Int, cityID: Int): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // rentalTypeID and cityID are both Int and are passed by position, so their order
                // must match the repository method's parameters or the wrong ids are sent without
                // a compile error.
                val result  = repo.getWaitingCharges(rentalTypeID, cityID)
                withContext(Dispatchers.Main) {
                    startWaitingChargesSuccess(result, data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    startWaitingChargesError(data, e)
                }
            }
        }
        return data
    }

    /**
     * Takes no arguments and calls repo.getCheckList. The checklist method, by contrast, sends a
     * completed SendModel through repo.sendchecklist.
     */
    fun getChecklist(): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                val result  = repo.getCheckList( )
                withContext(Dispatchers.Main) {
                    // startChecklistSuccess also takes the result before the LiveData, like
                    // startWaitingChargesSuccess.
                    startChecklistSuccess(result, data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    startChecklistError(data, e)
                }
            }
        }
        return data
    }

    /**
     * The request is a SendModel from the model package, not a domain type, and the result goes
     * through postChecklistSuccess.
     */
    fun checklist(request: SendModel): MutableLiveData<Response> {
        val data: MutableLiveData<Response> = MutableLiveData()
        data.postValue(Response.Loading)
        viewModelScope.launch {
            try {
                if (!isInternetAvailable()) {
                    data.postValue(Response.Error(Constant.NO_INTERNET))
                    return@launch
                }
                // The repository method called here is sendchecklist, spelled in lower case,
                // unlike getCheckList used by getChecklist.
                val result  = repo.sendchecklist(request)
                withContext(Dispatchers.Main) {
                    postChecklistSuccess(data, result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Failures are handed to postChecklistError with the view model, unlike
                    // getChecklist, whose errors go to startChecklistError with only the LiveData
                    // and the exception.
                    postChecklistError(data, this@BookingViewModel, e)
                }
            }
        }
        return data
    }
}
