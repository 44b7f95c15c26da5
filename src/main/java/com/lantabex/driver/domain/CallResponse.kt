/*
 * Holds a call's result: status, id, a 3d_url link, card token and message, plus an amount and
 * flags for documents, additional info and payment cards.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class CallResponse {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("id")
    var ID: String = ""

    /**
     * Kotlin identifiers cannot start with a digit, so the 3d_url key maps to URL.
     */
    @SerializedName("3d_url")
    var URL: String = ""

    @SerializedName("card_token")
    var CardToken: String = ""

    @SerializedName("message")
    var message: String = ""

    var amount : Double ?= null

    var isDocumentAvailable : Boolean = false
    var isAdditionalInfoAvailable : Int=0
    var isPaymentCardAdded : Int = 0

    /**
     * Leaves out message and amount; CardToken is printed in full.
     */
    override fun toString(): String {
        return "CallResponse(ID='$ID', Status='$status', CardToken='$CardToken', URL='$URL', isDocumentAvailable=$isDocumentAvailable, isPaymentCardAdded=$isPaymentCardAdded)"
    }
}
