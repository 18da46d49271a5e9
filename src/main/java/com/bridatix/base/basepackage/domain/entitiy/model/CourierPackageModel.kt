/*
 * Holds one courier package record, with Gson mapping the snake_case JSON keys onto camelCase
 * properties.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName

data class CourierPackageModel (
    val id :Int,
    val description : String?,
    @SerializedName("mobile_phone")
     val mobilePhone: String?,
    @SerializedName("booking_id")
     val bookingId: String?,
    @SerializedName("vehicle_type")
     val vehicleType :String,
    @SerializedName("created_date")
     val createdDate :String)
