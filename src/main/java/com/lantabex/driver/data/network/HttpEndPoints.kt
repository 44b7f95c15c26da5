/*
 * Holds the server base addresses and the path strings of the driver backend in one singleton
 * object. BASE_URL and WEBSOCKET_SERVER_URL are var, so they can be reassigned at runtime and each
 * later read sees the newest value, while the paths are const val and are inlined at compile time.
 * The path strings match the literals in the ApiServices annotations, which do not reference these
 * constants, so a path change has to be made in both places.
 */
package com.lantabex.driver.data.network

/**
* Represents each domains webservices
*/
object HttpEndPoints {

      var BASE_URL : String ="https://backend.example"


        var WEBSOCKET_SERVER_URL = "https://socket.example/"

    /**
     * Unlike the other paths it has no leading slash and no /rental/ prefix, so it resolves
     * relative to whatever base it is joined with.
     */
    const val Get_driver_test = "get-driver-bookingV2/"

    const val LOGIN_API = "/rental/login/"
    const val SOCIAL_AUTH = "/rental/social_auth/"
    const val BOOKING = "/rental/get-driver-booking/"
    const val DISPATCH_CENTER_LIST = "/rental/dispatch-locations/"
    const val WAITINGCHARGES = "/rental/get_waiting_charges/"
    const val UPDATE_DRIVER_LOCATION = "/rental/driver-location/"
    const val CHANGE_BOOKING_STATUS = "/rental/change-booking-statusV4/"

    const val USER_DOCUMENTS = "/rental/get_user_documents/"
    const val DRIVER_IS_NEARBY = "/rental/notify-customer/"
    const val DRIVER_STATUS = "/rental/update-driver-status/"
    const val ACCEPT_BOOKING = "/rental/accept-booking/"
    const val REJECT_BOOKING = "/rental/booking-reject/"
    const val UPDATE_BOOKING = "/rental/booking-update/"
    const val GET_TIPS = "/rental/get-driver-tip/"
    const val ADD_CASH = "/rental/save-collected-cash/"
    const val CUSTOMER_FEEDBACK = "/rental/rate_customer/"
    const val GET_VEHICLE = "/rental/Get_Vehicles_By_Plate_Number/"
    const val GET_DRIVER_STATUS = "/rental/get-driver-status/"
    const val UPDATE_NCM = "/rental/driver-ncm/"
    const val NCM_REASON = "/rental/get-ncm-reason-list/"
    const val GET_BOOKINGS = "/rental/get-driver-bookings/"
    const val GET_BOOKING_BY_ID = "/rental/get-driver-bookingV2/"
    const val GET_BOOKING_HISTORY = "/rental/BookingHistoryDriver/"
    const val GET_BOOKING_AMOUNT = "/rental/amount-to-collect/"
    const val BOOKING_HISTORY_DETAIL = "/rental/BookingDetails/"
    const val GET_SHIFT_DETAILS = "/rental/get-shift-kilometers/"
    const val CAR_KILOMETER = "/rental/booking-kilometers/"
    const val GET_VERSION = "/rental/AppVersion/"
    const val FCM_REGISTRATION = "/rental/GCM/"
    const val GET_MARKETPLACE_BOOKING = "/rental/get-market-place-booking/"
    const val GET_VEHICLE_LIST = "/rental/get_vehicle_listV2/"
    const val VEHICLE_BOOKING_CHECKLIST = "/rental/add_vehicle_checklist_itemsV2/"
    /**
     * GET_VEHICLE_BOOKING_CHECKLIST and GET_VEHICLE_DAMAGE_LIST hold the same path, which
     * ApiServices reads in two forms.
     */
    const val GET_VEHICLE_BOOKING_CHECKLIST = "/rental/get_all_vehicle_item_listV2/"
    const val VEHICLE_DAMAGE_LIST = "/rental/add_vehicle_checklist_damage_partsV2/"
    const val GET_VEHICLE_DAMAGE_LIST = "/rental/get_all_vehicle_item_listV2/"
    const val GET_DRIVER_APP_SETTING = "/rental/get_driver_app_settings/"
    const val ADDCHECKLISTITEMDAMAGES = "/rental/add_check_list_items_damagesV2/"
    const val FIREBASE_TOKEN_AUTH = "/rental/mobile-auth-driver/"


}
