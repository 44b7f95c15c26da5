/*
 * Declares the driver app's backend calls as a Retrofit interface: each suspend method maps to one
 * HTTP request whose @Query arguments become URL parameters and whose @Body argument is serialized
 * by the converter the Retrofit instance is built with. Because every path starts with a slash,
 * Retrofit resolves it against the host of the base URL and drops any path the base URL carries.
 * The methods must be called from a coroutine, and a non-2xx reply surfaces as an HttpException
 * instead of a returned value. Several paths are shared by two methods that differ only in
 * parameters or result type, so one server reply must decode into each declared type.
 */
package com.lantabex.driver.data.network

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface  ApiServices {

    @GET("/rental/mobile-auth-driver/")
    suspend fun fireBaseAuth(
        @Query("token") token: String
    ): List<User>

    /**
     * Decodes the BookingResponse wrapper for all of the user's bookings, while getBooking decodes
     * a single Booking from a neighbouring path.
     */
    @GET("/rental/get-driver-bookings/")
    suspend fun getBookings(
        @Query("user_id") userID: Long
    ): BookingResponse

    @GET("/rental/BookingHistoryDriver/")
    suspend fun bookingHistory(
        @Query("user_id")  id: Long
    ): ArrayList<BookingHistory>

    /**
     * Shares BookingDetails with shiftDetails; this variant sends only booking_id and decodes the
     * array as AddOns.
     */
    @GET("/rental/BookingDetails/")
    suspend fun bookingHistoryDetail(
        @Query("booking_id")  id: Long
    ): ArrayList<AddOns>

    /**
     * Same path as bookingHistoryDetail but adds a driverID query and decodes the array as
     * ShiftInfo elements instead.
     */
    @GET("/rental/BookingDetails/")
    suspend fun shiftDetails(@Query("driverID")  driverID : Long, @Query("booking_id")  id: Long): ArrayList<ShiftInfo>

    @GET("/rental/get-shift-kilometers/")
    suspend fun getAllShiftInfo(@Query("driver_id")  driverID : Long, @Query("booking_id")  bookingID: Long): List<ShiftInfo>

    /**
     * GET on booking-kilometers yields one ShiftInfo object, while getAllShiftInfo returns a list;
     * saveCarKilometer posts to this same path.
     */
    @GET("/rental/booking-kilometers/")
    suspend fun getLastShiftInfo(@Query("driver_id")  driverID : Long, @Query("booking_id")  bookingID: Long): ShiftInfo

    @POST("/rental/booking-kilometers/")
    suspend fun saveCarKilometer(@Body param: ShiftInfo) : ShiftInfo

    /**
     * The reply reuses BookingResponse, the type getBookings decodes.
     */
    @POST("/rental/change-booking-statusV4/")
    suspend fun updateBookingStatus(@Body param: BookingStatusCode): BookingResponse

    @POST("/rental/update-driver-status/")
    suspend fun driverStatus(
        @Body param: DriverActiveStatus
    ) : CallResponse

    @POST("/rental/driver-location/")
    suspend fun updateDriverLocation(
        @Body param: DriverLocation
    ) : CallResponse

    /**
     * Sends the same DriverLocation body type as updateDriverLocation, but to a different path.
     */
    @POST("/rental/notify-customer/")
    suspend fun notifyCustomer(
        @Body request: DriverLocation
    ) : CallResponse

    /**
     * BookingAccept is both request and reply here; rejectBooking sends the same type but decodes
     * a CallResponse.
     */
    @POST("/rental/accept-booking/")
    suspend fun acceptBooking(
        @Body param: BookingAccept
    ) : BookingAccept

    @POST("/rental/save-collected-cash/")
    suspend fun addCash(
        @Body request: SaveCash
    ) : CallResponse

    @GET("/rental/amount-to-collect/")
    suspend fun getAmountToCollect(
        @Query("booking_id")  id: Long
    ) : CallResponse

    @POST("/rental/rate_customer/")
    suspend fun customerFeedback(
        @Body param: DeliveryFeedBack
    ) : CallResponse

    @GET("/rental/get-driver-booking/")
    suspend fun getBooking(
        @Query("user_id")  userID: Long
    ) : Booking

    @GET("/rental/get-market-place-booking/")
    suspend fun getMarketPlaceBooking (
        @Query("booking_id")  id: Long
    ) : Booking

    @GET("/rental/get-driver-bookingV2/")
    suspend fun getBookingByBookingID (
        @Query("booking_id")  bookingID: Long
    ) : Booking

    @GET("/rental/Get_Vehicles_By_Plate_Number/")
    suspend fun getVehicle(
        @Query("user_id")  userID: Long,
        @Query("plate_number")  plateNumber: String
    ): ArrayList<Vehicle>

    @GET("/rental/get-driver-tip/")
    suspend fun  getTips(
        @Query("driver_id")  id: Long
    ): ArrayList<TipData>

    @GET("/rental/get-driver-status/")
    suspend fun  getDriverStatus(
        @Query("driver_id")  driverID : Long
    ): DriverActiveStatus

    /**
     * driver-ncm is read here with GET and written by updateNCM with POST.
     */
    @GET("/rental/driver-ncm/")
    suspend fun  getNCMStatus(
        @Query("user_id")  userID: Long
    ): NCMStatusResponse

    /**
     * The payload is typed as Any, so callers must check its runtime shape before use.
     */
    @GET("/rental/get-ncm-reason-list/")
    suspend fun  getNCMReason(
    ): WebResponse<Any>

    @POST("/rental/driver-ncm/")
    suspend fun  updateNCM(
        @Body request: BookingDriverStatus
    ): BookingResponse

    /**
     * Sends the version string as a query; the reply is decoded as an array of AppVersion entries.
     */
    @GET("/rental/AppVersion/")
    suspend fun  getAppVersion(
        @Query("version")  ver: String
    ): ArrayList<AppVersion>

    @GET("/rental/get_user_documents/")
    suspend fun  getDocuments(
        @Query("user_id")  userID: Long
    ): ArrayList<Document>

    @POST("/rental/GCM/")
    suspend fun  registerFCM(
        @Body request: FcmUser
    ): FcmUser

    @POST("/rental/booking-reject/")
    suspend fun rejectBooking(
        @Body param: BookingAccept
    ) : CallResponse

    @POST("/rental/booking-update/")
    suspend fun updateBooking(
        @Body request: UpdateBooking
    ): CallResponse

    @GET("/rental/dispatch-locations/")
    suspend fun getDispatchCenterList(
        @Query("driver_id") driverID: Long
    ): DispatchCenterList

    @GET("/rental/get_vehicle_listV2/")
    suspend fun  getchecklist(
    ): Checklistmodel

    @POST("/rental/add_vehicle_checklist_itemsV2/")
    suspend fun sendchecklist(@Body param : SendModel
    ):WebStatus

    @POST("/rental/add_vehicle_checklist_damage_partsV2/")
    suspend fun senddamagelist(@Body param: CarDamageModel
    ):WebStatus

    /**
     * Same path as getveh; this variant also sends car_id and leaves the payload untyped, while
     * getveh decodes a VehicleDamage.
     */
    @GET("/rental/get_all_vehicle_item_listV2/")
    suspend fun getchecklistreport(
        @Query("booking_id")  bookingID: Long,
        @Query("car_id")  car_id: Int
    ):WebResponse<Any>

    @GET("/rental/get_all_vehicle_item_listV2/")
    suspend fun getveh(
        @Query("booking_id")  bookingID: Long
    ): VehicleDamage

    @GET("/rental/get_driver_app_settings/")
    suspend fun  get_driver_setting(
    ): AppSettings

    @POST("/rental/add_check_list_items_damagesV2/")
    suspend fun sendvehicle(
        @Body param: SendVehicleData): WebStatus


    /**
     * Both ids are Int here, unlike the Long ids used elsewhere in this interface.
     */
    @GET("/rental/get_waiting_charges/")
    suspend fun  getWaitingCharges(
        @Query("city_id")  city_id: Int
        ,@Query("rental_type_id")  rental_type_id: Int
    ): WaitingChargesResponse

}
