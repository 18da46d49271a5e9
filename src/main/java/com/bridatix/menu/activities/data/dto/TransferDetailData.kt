/*
 * Carries the details of one transfer: date and time, start and end places, fees and payment
 * details, driver and vehicle, notes, rating and status flags. Every property is nullable and
 * defaults to null, so an instance can be built from any subset and callers must treat each field
 * as possibly absent.
 */
package com.bridatix.menu.activities.data.dto

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPaymentDetailsModel

/**
 * domainType, vehicleType and availablePaymentTypes stay raw Int codes, with no mapping to
 * meanings in this class.
 */
data class TransferDetailData(
    val id: Int? = null,
    val domainType: Int? = null,
    val transferDate: String? = null,
    val transferTime: String? = null,
    val vehicleType: Int? = null,
    val startPlaceName: String? = null,
    val endPlaceName: String? = null,
    val passengerPenaltyFee: Double? = null,
    val transferPaymentDetails: TransferPaymentDetailsModel? = null,
    val isEditable: Boolean? = null,
    val isTransferNotesEditable: Boolean? = null,
    val driverInitials: String? = null,
    val driverStars: Double? = null,
    val driverName: String? = null,
    val driverPhotoUrl: String? = null,
    val vehicle: VehicleModel? = null,
    val transferNotes: String? = null,
    val availablePaymentTypes: List<Int>? = null,
    val reviewable: Boolean? = null,
    val stars: Float? = null,
    val tripId: Int? = null,
    val isFavorited: Boolean? = null,
    val isBlacklisted: Boolean? = null
)
