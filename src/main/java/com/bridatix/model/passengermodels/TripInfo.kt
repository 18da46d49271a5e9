/*
 * Immutable record of one taxi trip's status, pricing, driver, vehicle, stops and route points;
 * @Parcelize generates its Parcelable code so it can be passed in Bundles or Intents.
 */
package com.bridatix.model.passengermodels

import android.os.Parcelable
import com.bridatix.model.mopedmodels.LatLonModel
import kotlinx.parcelize.Parcelize

/**
 * Only priceRange is non-null without a default; remainingRouteChangeCount is -1 unless given.
 */
@Parcelize
data class TripInfo(
    val id: Int?,
    val status: String?,
    val startDate: String?,
    val distance: Float?,
    val price: Int?,
    val priceRange: TaxiPriceModel,
    val duration: Int?,
    val discountedPrice: Int?,
    val maxPayableRewardFee: Int?,
    val paymentType: Int?,
    val driver: DriverInfo?,
    val vehicle: VehicleModel?,
    val destination: LocationSearchResultModel?,
    val stopsInfo: List<ExtraStopInfo>?,
    val startPoint: LatLonModel?,
    val endPoint: LatLonModel?,
    val iban:String?,
    val remainingRouteChangeCount:Int = -1
) : Parcelable
