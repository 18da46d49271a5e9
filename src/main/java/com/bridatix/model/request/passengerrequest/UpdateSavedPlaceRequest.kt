/*
 * Describes a saved place; placeId and coordinates may be null, but addressId is required.
 */
package com.bridatix.model.request.passengerrequest

data class UpdateSavedPlaceRequest(
    val type: Int,
    val title: String,
    val placeId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val addressId: Int


)
