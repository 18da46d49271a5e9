/*
 * Holds one string refId as this request's only field.
 */
package com.bridatix.model.request.scooterrequest.request

data class DownloadInvoiceRequest(
    val refId: String
)
