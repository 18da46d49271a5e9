/*
 * Pairs a widget state with optional booking or trip info; lastUpdateTime defaults to the
 * construction time in milliseconds.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class WidgetDataModel(
    val state: WidgetState,
    val bookingInfo: BookingWidgetInfo? = null,
    val tripInfo: TripWidgetInfo? = null,
    val lastUpdateTime: Long = System.currentTimeMillis()
)
