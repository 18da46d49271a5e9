/*
 * Carries the total price, the offer price bounds and a vehicle type number, mapped from
 * snake_case JSON keys.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.google.gson.annotations.SerializedName
import com.bridatix.base.utils.Defaults

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson uses that
 * constructor, which keeps Defaults.emptyNumber() for any key missing from the JSON.
 */
data class PricesModel(
    @SerializedName("total_price")
    val totalPrice: Int? = Defaults.emptyNumber(),
    @SerializedName("max_offer_price")
    val maxOfferPrice: Int? = Defaults.emptyNumber(),
    @SerializedName("min_offer_price")
    val minOfferPrice: Int? = Defaults.emptyNumber(),
    @SerializedName("vehicle_type")
    val vehicleType: Int = Defaults.emptyNumber()
)
