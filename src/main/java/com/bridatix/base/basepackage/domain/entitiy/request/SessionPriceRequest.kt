package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Asks for the prices of a booking session (courier and transfer price calculation); the session
 * id is the one the booking info returned.
 */
data class SessionPriceRequest(
    val sessionId: String
)
