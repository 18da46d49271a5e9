/*
 * Holds two optional reservation edits: a new start date string and payment details.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.ReservationPaymentDetailsModel

data class ReservationEditRequest(
    val reservationStartDate: String? = null,
    val payment: ReservationPaymentDetailsModel? = null
)
