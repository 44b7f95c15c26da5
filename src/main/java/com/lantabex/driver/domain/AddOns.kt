/*
 * Models one booking add-on as parsed from and sent to the server with Gson, carrying rates,
 * charges, dates and display flags. Properties with @SerializedName map to the server's snake_case
 * keys, and the constructor flags and unannotated properties are still written by Gson under their
 * Kotlin names. clone gives an independent copy through a JSON round trip, and Serializable lets
 * instances travel through Java serialization.
 */
package com.lantabex.driver.domain

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson can use when creating instances.
 */
class AddOns ( var  isSelected : Boolean =false,var AddonIcon: String ="", var showSwitchView : Boolean =false ,var carDays : Boolean =false):Serializable {

    @SerializedName("id")
    var ID: Int = 0

    @SerializedName("type_name")
    var addonTitle: String = ""

    @SerializedName("desc")
    var AddonDesc: String = ""

    //daily rate
    @SerializedName("dr")
    var DailyRate: Double = 0.0

    //weekly rate
    @SerializedName("wr")
    var WeeklyRate: Double = 0.0

    //monthly rate
    @SerializedName("mr")
    var MonthlyRate: Double = 0.0

    //frequency
    @SerializedName("frequency")
    var frequency: Double = 0.0

    var AddOnRate: Double = 0.0

    //total charge
    @SerializedName("total_charge")
    var totalCharge: Double = 0.0

    var TotalChargeOld: Double = 0.0

    @SerializedName("charge_type_id")
    var chargeTypeID: Int = 0

    @SerializedName("comments")
    var comments: String = ""

    @SerializedName("on_type")
    var OnType: Int = 0

    @SerializedName("on_amount")
    var OnAmount: Double = 0.0

    @SerializedName("charge")
    var charge: Double = 0.0

    @SerializedName("from_date")
    var FromDate: String = ""

    @SerializedName("to_date")
    var ToDate: String = ""

    @SerializedName("order1")
    var order1: Int = 1

    @SerializedName("is_paid")
    var IsPaid: Int = 0

    @SerializedName("refund_to")
    var RefundTo: String = ""

    var ExtendedAmount: Double = 0.0

    /**
     * Defaults to ANDROID, so a new add-on reports this origin unless the field is overwritten.
     */
    @SerializedName("Source")
    var source: String = "ANDROID"

    @SerializedName("active")
    var active: Int = 1

    //Extened Days Count
    @SerializedName("days_extended")
    var DaysExtended: Int = 0

    var showAddonInSummary: Boolean = false

    var currency: String = ""

    /**
     * Serializes this object to JSON and parses it back, so the copy shares no mutable state with
     * the original; every field, annotated or not, is carried over because Gson writes all
     * non-transient fields.
     */
    fun clone(): AddOns {
        var json = Gson().toJson(this, AddOns::class.java)
        //object of addons
        return Gson().fromJson<AddOns>(json, AddOns::class.java)
    }

    override fun toString(): String {
        return "AddOns(isSelected=$isSelected, AddonIcon='$AddonIcon', showSwitchView=$showSwitchView, carDays=$carDays," +
                " ID=$ID, AddonTitle='$addonTitle', AddonDesc='$AddonDesc', DailyRate=$DailyRate, WeeklyRate=$WeeklyRate," +
                " MonthlyRate=$MonthlyRate, Frequency=$frequency, AddOnRate=$AddOnRate, TotalCharge=$totalCharge," +
                " TotalChargeOld=$TotalChargeOld, ChargeTypeID=$chargeTypeID, Comments='$comments', OnType=$OnType," +
                " OnAmount=$OnAmount, Charge=$charge, FromDate='$FromDate', ToDate='$ToDate', order1=$order1, " +
                "IsPaid=$IsPaid, RefundTo='$RefundTo', ExtendedAmount=$ExtendedAmount, Source='$source', " +
                "active=$active, DaysExtended=$DaysExtended," + " showAddonInSummary=$showAddonInSummary, " +
                "currency='$currency')"
    }


}
