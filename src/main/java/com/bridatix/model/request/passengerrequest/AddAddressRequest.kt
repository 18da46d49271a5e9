/*
 * Carries a saved address's type and title, with an optional place id and optional coordinates.
 */
package com.bridatix.model.request.passengerrequest

data class AddAddressRequest(
    val placeId: String? = null,
    val type: Int,
    val title : String,
    val latitude : Double? = null,
    val longitude : Double? = null,
)
