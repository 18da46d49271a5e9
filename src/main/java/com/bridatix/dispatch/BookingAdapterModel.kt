/*
 * Immutable row data for one dispatch stop; every field is nullable and defaults to null.
 */
package com.bridatix.dispatch

data class BookingAdapterModel(
    val lat: Double? = null,
    val lon: Double? = null,
    val mainText: String? = null,
    val placeId: String? = null,
    val order: Int? = null,
    val distance: Float? = null,
    val isArrived: Boolean? = null
)
