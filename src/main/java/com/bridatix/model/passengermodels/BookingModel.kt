/*
 * Holds one passenger booking as a single data class: identifiers, prices and discounts, status,
 * driver and vehicle, origin, destination and stops, match figures and a polyline string.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.mopedmodels.LatLonModel

/**
 * Only id, isSearchingAgain and coupon have defaults, so callers must pass every other field, null
 * where unknown. vehicleOptions is the only var, so it can be replaced after construction, and it
 * still counts in equals and hashCode.
 */
data class BookingModel(
    val id: Int? = null,
    val code: String?,
    val distance: Float?,
    val createdDate: String?,
    val totalPrice: Float?,
    val priceRange: TaxiPriceModel?,
    val discountedPrice: Int?,
    val maxPayableRewardFee: Int?,
    val status:Int?,
    val driver: DriverInfo?,
    val vehicle: VehicleModel?,
    val origin: LocationSearchResultModel?,
    val destination: LocationSearchResultModel?,
    val stops: List<LatLonModel?>?,
    val stopsInfo: List<ExtraStopInfo>?,
    val driverOrigin: LocationSearchResultModel?,
    val driverDestination: LocationSearchResultModel?,
    val duration:Int?,
    val oilPrice:Float?,
    val depreciationPrice:Float?,
    val passengerOfferPrice:Int?,
    val matchDuration:Int?,
    val matchDistance:Float?,
    val startPoint:LatLonModel?,
    val endPoint:LatLonModel?,
    val polylinePoints:String?,
    var vehicleOptions:ArrayList<VehicleOptionsModel>?,
    val isSearchingAgain:Boolean = false,
    val promotion: PromotionVerifyResponse?,
    val coupon: PromoModel? = null
)
