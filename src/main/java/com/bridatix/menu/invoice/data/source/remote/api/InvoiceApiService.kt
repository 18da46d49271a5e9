/*
 * Declares the suspend call that posts an invoice document request to the server.
 */
package com.bridatix.menu.invoice.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetInvoiceDocumentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InvoiceApiService {
    /**
     * A leading slash keeps only the base URL's host, discarding any path on it.
     */
    @POST("/invoice/getDocumentData")
    suspend fun getDocumentData(
        @Body request: GetInvoiceDocumentRequest
    ): GetInvoiceDocumentResponse
}
