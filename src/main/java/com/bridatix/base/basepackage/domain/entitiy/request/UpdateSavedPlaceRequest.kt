/*
 * Carries a saved-place update: required type, nullable title, place, coordinates, address id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class UpdateSavedPlaceRequest(
    val type: Int,
    val title: String?,
    val placeId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val addressId: Int?,
)
