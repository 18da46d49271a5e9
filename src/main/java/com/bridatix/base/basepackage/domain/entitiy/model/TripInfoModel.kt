/*
 * Holds one trip's details as a data class with pricing, driver and vehicle, origin, destination,
 * stops, route points and booking flags; most properties are nullable, so any may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * Every property is val except currentFare, which can be changed in place; omitted defaulted
 * arguments leave remainingRouteChangeCount at -1, currentFare at 0f, the flags false and the rest
 * null.
 */
data class TripInfoModel(
    val id: Int?,
    val status: Int?,
    val startDate: String?,
    val distance: Float?,
    val price: Int?,
    val priceRange: TaxiPriceModel? = null,
    val duration: Int?,
    val discountedPrice:Int?,
    val maxPayableRewardFee:Int?,
    val paymentType:Int?,
    val driver: DriverInfo?,
    val vehicle: VehicleModel?,
    val origin: LocationSearchResultModel?,
    val destination: LocationSearchResultModel?,
    val stopsInfo:List<ExtraStopInfo>?,
    val startPoint: LatLonModel?,
    val endPoint: LatLonModel?,
    val iban:String?,
    val remainingRouteChangeCount: Int = -1,
    val bookingPaymentInfo: BookingPaymentInfoModel? = null,
    var currentFare:Float = 0f,
    val campaign: BookingCampaignDetailModel? = null,
    val isFraud: Boolean? = null,
    val isPackage: Boolean = false,
    val packageInfo: PackageInfoModel? = null,
    val isReservation: Boolean = false,
    val isTransfer: Boolean = false,
    val transfer: TransferBookingModel? = null,
    val favoriteDriver: Boolean = false,
    val destinations: List<LatLonModel>? = null
)
