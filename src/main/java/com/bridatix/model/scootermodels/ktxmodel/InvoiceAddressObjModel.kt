/*
 * Wraps a single nullable invoice address in an outer object.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class InvoiceAddressObjModel(
    val invoiceAddress: InvoiceAddressModel?
)
