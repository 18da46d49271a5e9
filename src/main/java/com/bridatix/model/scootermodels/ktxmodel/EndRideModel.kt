/*
 * Carries the values known when a ride ends: its duration, several price amounts, tax, discounts,
 * payment card details, subscription and debt figures, and a rating-prompt flag, so they can be
 * passed between components as a Parcelable.
 */
package com.bridatix.model.scootermodels.ktxmodel

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults
import kotlinx.parcelize.Parcelize

@Parcelize
class EndRideModel(
    val showRateUs: Boolean = Defaults.emptyBoolean(),
    val ratePeriod: Int = Defaults.emptyNumber(),
    val duration: Int = Defaults.emptyNumber(),
    val price: Float = Defaults.emptyFloat(),
    val realPrice: Float = Defaults.emptyFloat(),
    val chargedPrice: Float = Defaults.emptyFloat(),
    val totalDiscount: Float = Defaults.emptyFloat(),
    val tax: Float = Defaults.emptyFloat(),
    val taxPercentage: Int? = Defaults.emptyNumber(),
    val campaignName: String? = Defaults.emptyString(),
    val rideId: Int? = Defaults.emptyNumber(),
    val vehicleType: Int? = 1,
    val reservationPrice: Float? = Defaults.emptyFloat(),
    val paymentType: Int? = Defaults.emptyNumber(),
    val discounts: List<DiscountsModel>? = Defaults.nullObject(),
  var lastFourDigits: String?= Defaults.emptyString(),
    var nameOnCard: String?= Defaults.emptyString(),
    val remainingSubscriptionRideCount: Int? = Defaults.emptyNumber(),
    val debtAmount: Float? = null,
    ) : BaseModel(), Parcelable
