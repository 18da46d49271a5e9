/*
 * Pairs an edit request with its edit type, which defaults to DATE.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ReservationEditRequestVM(
    val request: ReservationEditRequest,
    val reservationEditType: ReservationEditType = ReservationEditType.DATE
)
