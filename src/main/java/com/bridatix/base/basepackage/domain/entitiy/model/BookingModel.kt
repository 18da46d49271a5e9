/*
 * Holds one ride booking as a single immutable-by-default record that can be passed through
 * Android Parcels, covering pricing, route, driver, vehicle, payment, promotion and reservation
 * data. Every constructor property has a null or false default, so partially filled bookings can
 * be built with named arguments and copied with copy(). vehicleOptions is the only var, so it is
 * the one field that can be reassigned after construction. finalConfigValue derives a single
 * number from four reservation settings on each read.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.response.PromotionVerifyResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code only from primary-constructor properties, so each of their
 * types must be parcelable. finalConfigValue is not written to the Parcel but is recomputed after
 * reading; with minMinutes null and maxDays 7 it yields 7, whatever the later two fields hold, and
 * null when all four are null.
 */
@Parcelize
data class BookingModel(
    val id: Int? = null,
    val code: String? = null,
    val distance: Float? = null,
    val createdDate: String? = null,
    val totalPrice: Float? = null,
    val priceRange: TaxiPriceModel? = null,
    val discountedPrice: Int? = null,
    val maxPayableRewardFee: Int? = null,
    val status: Int? = null,
    val driver: DriverInfo? = null,
    val vehicle: VehicleModel? = null,
    val origin: LocationSearchResultModel? = null,
    val destination: LocationSearchResultModel? = null,
    val stops: List<LatLonModel>? = null,
    val stopsInfo: List<ExtraStopInfo>? = null,
    val driverOrigin: LocationSearchResultModel? = null,
    val driverDestination: LocationSearchResultModel? = null,
    val duration: Int? = null,
    val oilPrice: Float? = null,
    val depreciationPrice: Float? = null,
    val passengerOfferPrice: Int? = null,
    val matchDuration: Int? = null,
    val matchDistance: Float? = null,
    val startPoint: LatLonModel? = null,
    val endPoint: LatLonModel? = null,
    val polylinePoints: String? = null,
    var vehicleOptions: ArrayList<VehicleOptionsModel>? = null,
    val isSearchingAgain: Boolean = false,
    val promotion: PromotionVerifyResponse? = null,
    val coupon: PromoModel? = null,
    val bookingPaymentInfo: BookingPaymentInfoModel? = null,
    val vehicleType: Int? = null,
    val isInPaymentProcess: Boolean = false,
    val campaign: BookingCampaignDetailModel? = null,
    val isPackage: Boolean = false,
    val hasCrossMatch: Boolean = false,
    val reservationStartDate: String? = null,
    val minMinutes: Int? = null,
    val maxDays: Int? = null,
    val hardReminderInMinutes: Int? = null,
    val minHoursBetweenReservations: Int? = null,
    val reservation: ReservationBookingModel? = null,
    val sessionId: String? = null,
    val transfer: TransferBookingModel? = null,
    val favoriteDriver: Boolean = false,
    val isBridgeTollIncluded: Boolean = false,
    val cancellationFee: Float? = null
) : Parcelable {
    /** The first reservation config value that is set, in declaration order. */
    val finalConfigValue: Int? get() =
        minMinutes ?: maxDays ?: hardReminderInMinutes ?: minHoursBetweenReservations
}
