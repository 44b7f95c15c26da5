/*
 * Holds a user's account, contact, licence, device and currency details, with Gson binding each
 * annotated property to a snake_case JSON key. The property names mix their casing, but only the
 * annotations fix the wire names, so Kotlin renames are harmless wherever an annotation is
 * present. The toString override gives a readable one-line summary of most fields.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("id")
    var ID: Long = 0

    @SerializedName("user_id")
    var UserId: Long = 0

    @SerializedName("username")
    var userName: String = ""

    @SerializedName("password")
    var Password: String = ""

    @SerializedName("role_type")
    var roleType: Int = 0

    @SerializedName("extra_field1")
    var ExtraField1: String? = ""

    @SerializedName("extra_field2")
    var extraField2: String? = ""

    /**
     * Gson sets fields by reflection, so a JSON null can still end up in a non-null String such as
     * this one.
     */
    @SerializedName("first_name")
    var firstName: String = ""

    @SerializedName("last_name")
    var lastName: String? = ""

    @SerializedName("mobile")
    var mobileNo: String? = ""

    @SerializedName("country_code")
    var CountryCode: String? = ""

    @SerializedName("country")
    var Country: String? = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("code_number")
    var VerificationCode: String = ""

    @SerializedName("nationality")
    var Nationality: String? = ""

    @SerializedName("renting_in")
    var RentingIn: Int = 0

    var RentingInCountryCode: String = ""

    /**
     * The is_resident key is read into a String rather than a Boolean, so whatever text the JSON
     * holds is kept as it is.
     */
    @SerializedName("is_resident")
    var ResidenceOf: String? = ""

    @SerializedName("dl_country")
    var DrivingLicenseIssueFrom: String? = ""

    @SerializedName("dl_issue_date")
    var DrivingLicenseIssueDate: String? = ""

    @SerializedName("date_of_birth")
    var DateOfBirth: String? = ""

    @SerializedName("fcm_key")
    var fcmKey: String? = ""

    @SerializedName("telephone")
    var Telephone: String? = ""

    /**
     * This defaults to "Android", so a new instance sends that value unless it is overwritten.
     */
    @SerializedName("user_source1")
    var source: String? = "Android"

    @SerializedName("os_version")
    var OSVersion: String? = ""

    @SerializedName("app_version")
    var AppVersion: String? = ""

    @SerializedName("firebase_token")
    var AuthToken: String? = ""

    @SerializedName("currency")
    var currency: String? = ""

    @SerializedName("payment_currency")
    var PaymentCurrency: String? = ""

    /**
     * Lists every property by hand but the password and tokens, so new fields need adding here too.
     */
    override fun toString(): String {
        // Besides Password and AuthToken, the extraField2 and RentingInCountryCode properties are
        // not printed either, while fcmKey and VerificationCode are.
        return "User(ID=$ID, UserId=$UserId, UserName='$userName', RoleType=$roleType, ExtraField1=$ExtraField1, FirstName=$firstName, LastName=$lastName, MobileNo=$mobileNo, CountryCode=$CountryCode, Country=$Country, Email='$email', VerificationCode='$VerificationCode', Nationality=$Nationality, RentingIn=$RentingIn, ResidenceOf=$ResidenceOf, DrivingLicenseIssueFrom=$DrivingLicenseIssueFrom, DrivingLicenseIssueDate=$DrivingLicenseIssueDate, DateOfBirth=$DateOfBirth, FcmKey=$fcmKey, Telephone=$Telephone, Source=$source, OSVersion=$OSVersion, AppVersion=$AppVersion, Currency=$currency, PaymentCurrency=$PaymentCurrency)"
    }


}
