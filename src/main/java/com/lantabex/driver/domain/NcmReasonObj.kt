/*
 * Carries an invoice amount, fuel quantity and invoice image, which Gson maps to snake_case JSON
 * keys.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

class NcmReasonObj {
    @SerializedName("invoice_amount")
    var ncmInvoiceAmount = 0.0
    @SerializedName("fuel_qty")
    var ncmQuantity = 0.0
    @SerializedName("invoice_image")
    var ncmInvoiceImage = ""
}
