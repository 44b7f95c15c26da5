/*
 * Pricing settings for a city and country, filled by Gson from the JSON keys named in each
 * @SerializedName, and Serializable so Java serialization can write it. Because the class has a
 * no-argument constructor, every initializer runs first, so any key missing from the JSON leaves
 * its default in place.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChargeType : Serializable {
    @SerializedName("id")
    var ID: Int = 0

    @SerializedName("city_id")
    var cityID: Int = 0

    @SerializedName("country_id")
    var CountryID: Int = 0

    @SerializedName("damount")
    var DeliveryAmount: Double = 0.0

    @SerializedName("camount")
    var CollectionAmount: Double = 0.0

    @SerializedName("curr")
    var currency: String = ""

    @SerializedName("tax")
    var TaxRate: Int = 0


    @SerializedName("payment_currency")
    var PaymentCurrency: String? = ""

    @SerializedName("tax_label")
    var taxLabel: String = ""

    @SerializedName("airport_charges")
    var AirportCharge: Double = 0.00

    var rental_type_id = 0

    var operational_hour=10

    @SerializedName("terms_condition")
    var TermsAndConditions: String = ""

    /**
     * Default text that stays whenever the JSON omits insurance_info.
     */
    @SerializedName("insurance_info")
    var InsuranceInfo: String = "Comprehensive insurance is included in the rental, in case of an accident, if you provide us with Green Police Report there won't be any charges, however if the accident is caused by your mistake and you get a red police report then there will be excess insurance charges, which depends upon the type of the car and the extend of the damage, usually it ranges from AED 200 to AED 1500. Select Full Insurance (Optional) if you want the full coverage. PAI(Optional) is Personal Accident Insurance that insures drivers of a rental car and their passengers for accidental medical costs."

    /**
     * Leaves out the tax label, airport charge, rental type, hours, terms and insurance text.
     */
    override fun toString(): String {
        return "ChargeType(ID=$ID, CityID=$cityID, CountryID=$CountryID, DeliveryAmount=$DeliveryAmount, CollectionAmount=$CollectionAmount, Currency='$currency', TaxRate=$TaxRate, PaymentCurrency=$PaymentCurrency)"
    }
}
