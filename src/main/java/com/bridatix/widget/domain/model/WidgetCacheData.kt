/*
 * Holds a flat snapshot of widget state as a string, nullable address texts and place ids, status
 * flags and a last-update timestamp.
 */
package com.bridatix.widget.domain.model

/**
 * Only hasBooking and hasTrip have defaults, so construction may omit them and they are then null.
 */
data class WidgetCacheData(
    val state: String,
    val homeAddressMainText: String?,
    val homeAddressPlaceId: String?,
    val workAddressMainText: String?,
    val workAddressPlaceId: String?,
    val bookingStatus: Int?,
    val tripStatus: Int?,
    val isPackage: Boolean?,
    val hasRide: Boolean?,
    val hasReservation: Boolean?,
    val lastUpdateTimestamp: Long,
    val hasBooking: Boolean? = null,
    val hasTrip: Boolean? = null,
)
