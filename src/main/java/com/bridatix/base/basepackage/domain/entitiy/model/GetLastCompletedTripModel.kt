/*
 * Holds the details of a finished trip; most fields are nullable, so callers must handle missing
 * prices, locations and stops, while isReviewed defaults to true and the package, favourite-driver
 * and drop-off flags default to false.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

/**
 * totalPrice and oilPrice are text but discountedPrice and maxPayableRewardFee are Double, so
 * comparing them needs conversion first.
 */
data class GetLastCompletedTripModel(
    val id: Int?,
    val status: String?,
    val paymentType: Int?,
    val totalPrice: String?,
    val oilPrice: String?,
    val route: String?,
    val duration: Int?,
    val distance: String?,
    val promoCode: String?,
    val origin: LocationSearchResultModel?,
    val destination: LocationSearchResultModel?,
    val endDate: String?,
    val discountedPrice: Double?,
    val isReviewed: Boolean = true,
    val stopsInfo: List<ExtraStopInfo>?,
    val maxPayableRewardFee: Double?,
    val vehicleType: TripVehicleTypes?,
    val bookingPaymentInfo: BookingPaymentInfoModel? = null,
    val fineStatus: Int? = null,
    val fineAmount: Int? = null,
    val isPackage: Boolean = false,
    val favoriteDriver: Boolean = false,
    val isDropOffPointAcquired: Boolean = false
)
