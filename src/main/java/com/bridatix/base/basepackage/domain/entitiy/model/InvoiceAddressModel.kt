/*
 * Plain nullable holder for an invoice address's city, district, neighborhood and address lines.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class InvoiceAddressModel(
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val address: String?,
)
