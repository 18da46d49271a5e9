/*
 * Holds one document's reference id, file name, content type and base64 text, each nullable and
 * defaulting to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class InvoiceDocumentModel(
    val refId: String? = null,
    val fileName: String? = null,
    val contentType: String? = null,
    val base64: String? = null
)
