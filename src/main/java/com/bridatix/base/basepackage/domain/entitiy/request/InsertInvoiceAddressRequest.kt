/*
 * Holds address parts as nullable strings, so any of them may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class InsertInvoiceAddressRequest(
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val address: String?,
)
