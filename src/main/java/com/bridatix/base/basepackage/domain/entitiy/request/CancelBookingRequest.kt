/*
 * Holds optional cancel reason, index and key; as a plain class, its equality is by identity.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

class CancelBookingRequest(
    val cancelReason: Int? = null,
    val cancelIndex: Int? = null,
    val cancelKey: String? = null
)
