/*
 * Pairs a required integer reservation id with a mutable, nullable code string.
 */
package com.bridatix.model.mopedmodels

class ReservationStartModel(
    val reservationId: Int,
    var code: String? = "",
)
