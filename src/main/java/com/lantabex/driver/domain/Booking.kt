/*
 * Holds one booking record as a flat set of mutable properties that Gson maps to and from JSON
 * keys. Each property has a default, so a payload that omits a key still yields a usable value.
 * Most properties name their key through @SerializedName, and the rest are matched by their own
 * property name. The class can go through Java serialization, and deepCopy builds an independent
 * copy by writing the object to JSON and reading it back.
 */
package com.lantabex.driver.domain

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of a Booking also writes the two lists and the ChargeType instance, so
 * AddOns, Replacement and ChargeType must be serializable too for that to succeed.
 */
class Booking : Serializable {

    // Deep copy through a Gson serialize/deserialize round trip
    fun deepCopy(): Booking {
        val json = Gson().toJson(this, Booking::class.java)
        return Gson().fromJson(json, Booking::class.java)
    }

    /**
     * The JSON key "id" fills bookingID, and the Long type lets ids beyond the Int range fit.
     */
    @SerializedName("id")
    var bookingID: Long = 0L

    @SerializedName("car_available_id")
    var CarAvailableID: Int = 0

    @SerializedName("car_id")
    var assignedCarID: Int = 0

    @SerializedName("vendor_id")
    var vendorID: Int = 0

    @SerializedName("cat_id")
    var CategoryID: Int = 0

    @SerializedName("booking_hour")
    var BookingHours: Int = 0

    @SerializedName("delivery_location_lat")
    var deliveryLat: Double = 0.0

    @SerializedName("delivery_location_lng")
    var deliveryLong: Double = 0.0

    @SerializedName("return_location_lat")
    var returnLat: Double = 0.0

    @SerializedName("return_location_lng")
    var returnLong: Double = 0.0

    @SerializedName("confirmed_attribution")
    var ConfirmedAttribution: Int = 0

    /**
     * It is nullable because a JSON null can clear it; the initializer applies only when the key
     * is absent, since Gson sets fields after construction.
     */
    @SerializedName("charges")
    var chargesList: ArrayList<AddOns>? = ArrayList<AddOns>()

    @SerializedName("replacement_cars")
    var replacement_cars: ArrayList<Replacement>? = ArrayList<Replacement>()

    /**
     * The "currency" key is parsed into a ChargeType object, so the payload must carry an object
     * there; a plain string fails to parse.
     */
    @SerializedName("currency")
    var chargeType = ChargeType()

    @SerializedName("delivery_location")
    var deliveryLocationAddress: String = ""

    @SerializedName("deliver_date")
    var DeliveryDate: String = ""

    @SerializedName("from_date")
    var FromDate: String = ""

    @SerializedName("return_date")
    var ReturnDate: String = ""

    @SerializedName("to_date")
    var ToDate: String = ""




    @SerializedName("deliver_time")
    var DeliveryTime: String = ""

    @SerializedName("return_time")
    var ReturnTime: String = ""




    @SerializedName("deliver_date_string")
    var deliveryDateString: String = ""

    @SerializedName("deliver_time_string")
    var deliveryTimeString: String = ""

    @SerializedName("deliver_at")
    var DeliveryLatLong: String = ""

    /**
     * Like the two return strings below, this can hold null after a JSON null is parsed, while
     * deepCopy turns that null back into "".
     */
    @SerializedName("collection_location")
    var returnLocationAddress: String? = ""

    @SerializedName("return_date_string")
    var returnDateString: String? = ""

    @SerializedName("return_time_string")
    var returnTimeString: String? = ""

    @SerializedName("return_at")
    var ReturnLatLong: String = ""

    @SerializedName("amount")
    var TotalAmount: Double = 0.0

    @SerializedName("car_name")
    var CarName: String = ""

    @SerializedName("car_image")
    var CarImage: String = ""

    @SerializedName("car_color")
    var CarColor: String = ""

    @SerializedName("car_number_plate")
    var carNumberPlate: String = ""

    @SerializedName("driver_name")
    var driverName: String = ""

    @SerializedName("driver_number")
    var driverNumber: String = ""

    @SerializedName("driver_image")
    var DriverImage: String = ""

    @SerializedName("delivery_feedback_time")
    var EstimatedTimeOfArrival: String = ""

    /**
     * The key starts with a capital D and must match exactly. The default is 1 rather than 0, so a
     * payload without this key reads as 1.
     */
    @SerializedName("Delivery_feedback")
    var DeliveryFeedBack: Int = 1


    @SerializedName("owner_id")
    var userID: Long = 0L

    /**
     * This is a raw integer code; this class defines none of its values.
     */
    @SerializedName("status")
    var status: Int = 0 //booking status

    @SerializedName("total_charge")
    var totalCharge: Double = 0.0

    @SerializedName("agreement_number")
    var AgreementNumber: String =  ""

    @SerializedName("airport_charges")
    var AirportCharges: Double = 0.0

    @SerializedName("collection_charges")
    var CollectionCharges: Double = 0.0

    @SerializedName("rent_extended_amount")
    var RentExtendedAmount: Double = 0.0

    @SerializedName("extended_amount")
    var ExtendedAmountTotal: Double = 0.0

    @SerializedName("airport_id")
    var AirportID: Int = 0

    @SerializedName("airport_return_id")
    var AirportReturnID: Int = 0

    @SerializedName("MIR")
    var MIR: Double = 0.0

    @SerializedName("mrg")
    var MRG: Double = 0.0

    @SerializedName("mr")
    var MR: Double = 0.0

    @SerializedName("gps")
    var gps: Double = 0.0

    @SerializedName("gps_extended_amount")
    var GPSExtendedAmount: Double = 0.0

    @SerializedName("vat_rate")
    var VATRate: Double = 0.0

    @SerializedName("overtime_rate")
    var OverTimeRate: Double = 0.0

    @SerializedName("deliver_rate")
    var DeliverRate: Double = 0.0

    @SerializedName("extended_days")
    var ExtendedDays: Int = 0

    @SerializedName("extended_discount")
    var ExtendedDiscount: Double = 0.0

    @SerializedName("self_pickup_id")
    var SelfPickupID: Int = 0

    @SerializedName("self_return_id")
    var SelfReturnID: Int = 0


    @SerializedName("self_pickup_status")
    var SelfPickupStatus: Int = 0

    @SerializedName("self_return_status")
    var SelfReturnStatus: Int = 0

    var self_pickup_timings: String = ""
    var self_return_timings: String = ""
    var self_pickup_vendor_contact:String?=""
    var self_return_vendor_contact:String=""

    @SerializedName("drg")
    var DRG: Double = 0.0

    @SerializedName("daily_rate")
    var DailyRate: Double = 0.0

    @SerializedName("dr")
    var DR: Double = 0.0



    @SerializedName("hrg")
    var HourlyRate: Double = 0.0




    @SerializedName("wrg")
    var WRG: Double = 0.0




    @SerializedName("wr")
    var WR: Double = 0.0




    @SerializedName("DIR")
    var DIR: Double = 0.0

    @SerializedName("WIR")
    var WIR: Double = 0.0





    @SerializedName("payment_type_id")
    var paymentTypeID: Int = 0

    @SerializedName("discount")
    var DiscountAmount: Double = 0.0

    @SerializedName("insurance")
    var InsuranceAmount: Double = 0.0

    @SerializedName("rental_type_id")
    var rentalTypeID: Int = 0

    @SerializedName("PROMO_CODE_ID")
    var PromoCodeID: Int = 0

    @SerializedName("contract_id")
    var ContractID: Long = 0L

    @SerializedName("city_id")
    var cityID: Int = 0

    @SerializedName("return_city_id")
    var ReturnCityID: Int = 0

    @SerializedName("deposit_card_id")
    var DepositCardID: Long = 0L

    @SerializedName("wallet_debit_amount")
    var WalletDebitAmount: Double = 0.0
    /**
     * The same holds for this and the other unannotated properties below, such as IS_COLLECTION
     * and is_checkout: renaming any of them changes its JSON key.
     */
    var charge_customer_id: Int = 0

    @SerializedName("payment_cc")
    var PaymentCC: Double = 0.0

    @SerializedName("email_outstanding")
    var EmailOutStandingAmount: Double = 0.0

    var IS_COLLECTION: Boolean = false

    @SerializedName("millage_id")
    var MillageID: Long = 0L

    @SerializedName("days")
    var noOfDays: Double = 0.0

    @SerializedName("monthly_optimization_enabled")
    var OptimizationEnabled: Int = 0

    var is_checkout: Int = 0

    var driver_customer_feedback:Int=0

    var collection_reminder:Int=0

    @SerializedName("rental_end_feedback")
    var RentalEndFeedback: Int = 0

    @SerializedName("extra_driver")
    var extra_driver: Double = 0.0

    @SerializedName("driver_extended_amount")
    var DriverExtendedAmount: Double = 0.0



    @SerializedName("boster_seat")
    var boster_seat: Double = 0.0

    @SerializedName("babe_seater")
    var babe_seater: Double = 0.0

    @SerializedName("babyseat_extended_amount")
    var BabySeatExtendedAmount: Double = 0.0

    @SerializedName("bosterseat_extended_amount")
    var BosterSeatExtendedAmount: Double = 0.0




    @SerializedName("insurance_extended_amount")
    var InsuranceExtendedAmount: Double = 0.0

    @SerializedName("pai")
    var PAI: Double = 0.0

    @SerializedName("pai_extended_amount")
    var PAIExtendedAmount: Double = 0.0





    /**
     * These flags are kept as Int rather than Boolean and are read from keys equal to their
     * property names.
     */
    var add_driver_active: Int = 0
    var gps_active: Int = 0
    var boster_seat_active: Int = 0
    var baby_seat_active: Int = 0
    var insurance_active: Int = 0

    var pai_active: Int = 0


    /**
     * It is preset to "ANDROID" and written under the key "browser_name", so a serialized booking
     * carries that value unless it is overwritten.
     */
    @SerializedName("browser_name")
    var OperationSystem: String = "ANDROID"

    /**
     * The key "Source" starts with a capital S, and Gson matches key names exactly.
     */
    @SerializedName("Source")
    var source: String = "ANDROID"

    @SerializedName("os_version")
    var OSVersion: String? = ""

    @SerializedName("app_version")
    var AppVersion: String? = ""

    @SerializedName("Promo_Code")
    var PromoCode: String? = ""

    var fort_id: String = ""

    var user_comments: String = ""

    /**
     * It defaults to the string "0", not "", so a payload without this key reads as "0".
     */
    var extra_field1:String="0"

}
