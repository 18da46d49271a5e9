/*
 * Holds an optional cancel reason; as a non-data class, instances compare by identity.
 */
package com.bridatix.model.request.passengerrequest

class CancelBookingRequest(
    val cancelReason: Int? = null
)
