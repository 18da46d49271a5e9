/*
 * Wraps a single optional InvoiceAddressModel under an invoiceAddress property.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class InvoiceAddressObjModel(
    val invoiceAddress: InvoiceAddressModel?
)
