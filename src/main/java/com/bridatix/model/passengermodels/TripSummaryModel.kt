package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.BaseModel
import com.bridatix.model.enums.TripVehicleTypes
import kotlinx.parcelize.Parcelize

/**
 * The summary of an ended trip (the socket's trip-complete event and
 * /trip/getLastCompletedTrip). A trip may carry its stops as stops or as stopsInfo; the summary
 * screen fetches the whole summary when it has neither. isReviewed false asks the passenger for a
 * review once.
 */
@Parcelize
data class TripSummaryModel(
    val id: Int? = null,
    val totalPrice: Float? = null,
    val discountedPrice: Float? = null,
    val maxPayableRewardFee: Float? = null,
    val duration: Int? = null,
    val promoCode: String? = null,
    val origin: LocationSearchResultModel? = null,
    val destination: LocationSearchResultModel? = null,
    val stops: List<ExtraStopInfo>? = null,
    val stopsInfo: List<ExtraStopInfo>? = null,
    val vehicleType: TripVehicleTypes? = null,
    val isReviewed: Boolean = true,
    val unreviewedBadge: Boolean? = null,
    val endDate: String? = null,
) : BaseModel(), Parcelable
