/*
 * Holds an invoice address as four nullable text fields, any of which may be absent.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class InvoiceAddressModel(
    val city: String?,
    val district:String?,
    val neighborhood:String?,
    val address:String?
)
