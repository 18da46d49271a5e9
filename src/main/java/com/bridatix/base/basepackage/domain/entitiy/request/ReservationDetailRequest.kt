/*
 * Wraps one integer reservation id for a detail request.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ReservationDetailRequest(val reservationId: Int)
