/*
 * All four address strings are nullable, so any part may be null.
 */
package com.bridatix.model.request.scooterrequest.request

data class InsertInvoiceAddressRequest(
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val address: String?
)
