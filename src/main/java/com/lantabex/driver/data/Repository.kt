/*
 * Gives the rest of the app one suspend entry point per backend call. Each method forwards its
 * arguments to the matching ApiServices method and returns that result unchanged. The class keeps
 * no state besides the client, so nothing is cached, retried or mapped, and any exception the
 * client throws reaches the caller as is. Because every method is suspend, callers must invoke
 * them from a coroutine.
 */
package com.lantabex.driver.data

import com.lantabex.driver.data.network.ApiServices
import com.lantabex.driver.domain.AddOns
import com.lantabex.driver.domain.AppSettings
import com.lantabex.driver.domain.AppVersion
import com.lantabex.driver.domain.Booking
import com.lantabex.driver.domain.BookingAccept
import com.lantabex.driver.domain.BookingDriverStatus
import com.lantabex.driver.domain.BookingHistory
import com.lantabex.driver.domain.BookingResponse
import com.lantabex.driver.domain.BookingStatusCode
import com.lantabex.driver.domain.CallResponse
import com.lantabex.driver.domain.DeliveryFeedBack
import com.lantabex.driver.domain.DispatchCenterList
import com.lantabex.driver.domain.Document
import com.lantabex.driver.domain.DriverActiveStatus
import com.lantabex.driver.domain.DriverLocation
import com.lantabex.driver.domain.FcmUser
import com.lantabex.driver.domain.NCMStatusResponse
import com.lantabex.driver.domain.SaveCash
import com.lantabex.driver.domain.ShiftInfo
import com.lantabex.driver.domain.TipData
import com.lantabex.driver.domain.UpdateBooking
import com.lantabex.driver.domain.User
import com.lantabex.driver.domain.Vehicle
import com.lantabex.driver.domain.WaitingChargesResponse
import com.lantabex.driver.model.CarDamageModel
import com.lantabex.driver.model.SendModel
import com.lantabex.driver.model.SendVehicleData
import com.lantabex.driver.model.WebResponse
import com.lantabex.driver.model.WebStatus
import com.lantabex.driver.presentation.cardetail.Checklistmodel
import com.lantabex.driver.presentation.cardetail.VehicleDamage

/**
 * Takes the client through the constructor, so whichever ApiServices instance is passed in serves
 * every call below.
 */
class Repository(private val client: ApiServices) {

    suspend fun registerFCMToken(request: FcmUser):FcmUser = client.registerFCM(request)

    suspend fun userExistAPI(token : String): List<User> = client.fireBaseAuth(token)

    suspend fun getBooking(userID : Long):Booking = client.getBooking(userID)

    /**
     * The arguments reach the client in reversed order, cityID first and rentalTypeID second. For
     * example, rentalTypeID 2 and cityID 7 becomes client.getWaitingCharges(7, 2).
     */
    suspend fun getWaitingCharges(rentalTypeID:Int,cityID:Int):WaitingChargesResponse = client.getWaitingCharges(cityID,rentalTypeID)

    suspend fun updateBookingStatus(request: BookingStatusCode): BookingResponse = client.updateBookingStatus(request)

    suspend fun driverStatus(request: DriverActiveStatus): CallResponse = client.driverStatus(request)

    suspend fun getDriverStatus(driverID: Long): DriverActiveStatus = client.getDriverStatus(driverID)

    suspend fun saveCarKM(request: ShiftInfo): ShiftInfo = client.saveCarKilometer(request)

    suspend fun getMarketPlaceBooking(bookingID:Long): Booking = client.getMarketPlaceBooking(bookingID)

    /**
     * Accept and reject take the same BookingAccept request, but accept returns a BookingAccept
     * while reject returns only a CallResponse.
     */
    suspend fun acceptBooking(request: BookingAccept): BookingAccept = client.acceptBooking(request)

    suspend fun rejectBooking(request: BookingAccept): CallResponse = client.rejectBooking(request)

    /**
     * Uses the same DriverLocation request type as notifyCustomer, but the two go to separate
     * client calls.
     */
    suspend fun updateDriverLocation(request: DriverLocation): CallResponse = client.updateDriverLocation(request)

    /**
     * For one driverID and booking_id pair this returns a single ShiftInfo, while getAllShiftInfo
     * below returns a list for the same pair.
     */
    suspend fun getLastShiftInfo( driverID:Long , booking_id:Long): ShiftInfo = client.getLastShiftInfo(driverID , booking_id)

    suspend fun getAllShiftInfo(driverID: Long, booking_id: Long) : List<ShiftInfo> = client.getAllShiftInfo(driverID,booking_id)

    suspend fun updateBooking(request: UpdateBooking): CallResponse = client.updateBooking(request)

    suspend fun addCash(request: SaveCash): CallResponse = client.addCash(request)

    suspend fun getAmountToCollect(bookingID:Long): CallResponse = client.getAmountToCollect(bookingID)

    suspend fun notifyCustomer(request: DriverLocation): CallResponse = client.notifyCustomer(request)

    suspend fun customerFeedback(request: DeliveryFeedBack): CallResponse = client.customerFeedback(request)

    suspend fun bookingHistory(userID:Long): ArrayList<BookingHistory> = client.bookingHistory(userID)

    suspend fun bookingHistoryDetail(bookingID:Long): ArrayList<AddOns> = client.bookingHistoryDetail(bookingID)

    suspend fun getTips(userID:Long): ArrayList<TipData> = client.getTips(userID)

    suspend fun shiftDetail(driverID:Long,bookingID : Long): ArrayList<AddOns> = client.bookingHistoryDetail(bookingID)

    suspend fun getAppVersion(version:String): ArrayList<AppVersion>  = client.getAppVersion(version)

    suspend fun get_driver_app_settings() : AppSettings = client.get_driver_setting()

    /**
     * Returns a BookingResponse, the same type that updateBookingStatus and updateNCM return,
     * rather than a list of Booking.
     */
    suspend fun getBookingList(userID: Long) : BookingResponse = client.getBookings(userID)

    suspend fun getBookingByBookingID(bookingID: Long) : Booking = client.getBookingByBookingID(bookingID)

    suspend fun updateNCM(request: BookingDriverStatus) : BookingResponse = client.updateNCM(request)

    suspend fun getNCMStatus(userID: Long) : NCMStatusResponse = client.getNCMStatus(userID)

    /**
     * The payload is typed Any, so callers must cast the response data themselves;
     * getchecklistreport returns the same untyped wrapper.
     */
    suspend fun getNCMReason() : WebResponse<Any> = client.getNCMReason()

    suspend fun getDocument(userID: Long): ArrayList<Document> = client.getDocuments(userID)

    /**
     * Sends both the user ID and the plate number and returns a list, so a lookup can yield
     * several vehicles or none.
     */
    suspend fun getVehicle(userID: Long,plateNumber: String):ArrayList<Vehicle> = client.getVehicle(userID,plateNumber)

    suspend fun getCheckList():Checklistmodel = client.getchecklist()

    suspend fun getchecklistreport(bookingID: Long, assignedCarID: Int): WebResponse<Any> = client.getchecklistreport(bookingID,assignedCarID)

    suspend fun getDispatchCenterList(userID: Long): DispatchCenterList = client.getDispatchCenterList(userID)

    /**
     * Each of the three send methods posts a different model, and all of them answer with a
     * WebStatus rather than the data sent.
     */
    suspend fun sendchecklist(request: SendModel): WebStatus = client.sendchecklist(request)

    suspend fun senddamagelist(request: CarDamageModel): WebStatus = client.senddamagelist(request)

    suspend fun sendvehiclelist(request: SendVehicleData): WebStatus = client.sendvehicle(request)

    /**
     * Reads damage data for a booking through client.getveh and returns it as a single
     * VehicleDamage.
     */
    suspend fun getvehcilellist(bookingID: Long): VehicleDamage = client.getveh(bookingID)

}
