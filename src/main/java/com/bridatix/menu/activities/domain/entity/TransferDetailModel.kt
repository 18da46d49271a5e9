/*
 * Immutable value holding one transfer's details: its flags, its date and time strings, passenger
 * text, review score, optional driver and payment, and a list of route entries.
 */
package com.bridatix.menu.activities.domain.entity

/**
 * Only id is required; every other property has a default, so a bare id builds a valid instance.
 */
data class TransferDetailModel(
    val id: Int,
    val tripId: Int? = null,
    val isFavorited: Boolean = false,
    val isBlacklisted: Boolean = false,
    val title: String = "",
    val transferDate: String? = null,
    val transferTime: String? = null,
    val passengersText: String = "",
    val review: Float = 0f,
    val reviewable: Boolean = false,
    val isEditable: Boolean = false,
    val isTransferNotesEditable: Boolean = false,
    val passengerPenaltyFee: Float? = null,
    val driver: TransferDriverModel? = null,
    val route: List<RouteAdapterModel> = emptyList(),
    val payment: TransferPaymentModel? = null,
)
