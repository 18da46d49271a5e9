/*
 * Payload for a new address: type and title are required, and the other fields default to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class AddAddressRequest(
    val placeId: String? = null,
    val type: Int,
    val title: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
