/*
 * Holds the delivery and collection buffer times and rates for a city and rental type, as a data
 * class mapped by Gson.
 */
package com.lantabex.driver.domain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and equals, hashCode
 * and copy cover all eight fields. The bufferExtraDay property is the only read-only, non-null
 * one, and it defaults to 0.
 */
data class WaitingCharges(@SerializedName("id") var id:Int?=null,
                          @SerializedName("city_id")var cityId:Int?=null,
                          @SerializedName("rental_type_id")var rentalTypeId:Int?=null,
                          @SerializedName("deliver_buffer_time")var deliverBufferTime:Int?=null,
                          @SerializedName("collection_buffer_time")var collectionBufferTime:Int?=null,
                          @SerializedName("deliver_buffer_rate")var deliverBufferRate:Int?=null,
                          @SerializedName("collection_buffer_rate")var collectionBufferRate:Int?=null,
                          @SerializedName("extra_day_buffer")val bufferExtraDay:Int=0)
