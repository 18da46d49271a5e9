/*
 * Requests an invoice document by refId; scenario defaults to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetInvoiceDocumentRequest(val refId: String, val scenario: String? = null)
