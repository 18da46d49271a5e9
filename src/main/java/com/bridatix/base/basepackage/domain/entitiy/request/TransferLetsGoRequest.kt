/*
 * Carries a transfer's offer price, vehicle type, payment type and notes, all defaulting to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TransferLetsGoRequest(
    val offerPrice: Int? = null,
    val vehicleType: Int? = null,
    val paymentType: Int? = null,
    val transferNotes: String? = null,
)
