/*
 * Carries edits to a transfer's reservation start date and notes, both optional.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TransferEditRequest(
    val reservationStartDate: String? = null,
    val transferNotes: String? = null,
)
