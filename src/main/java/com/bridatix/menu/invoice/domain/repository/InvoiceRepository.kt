/*
 * Wraps the invoice document API call in a cold Flow that makes one request and emits its single
 * response.
 */
package com.bridatix.menu.invoice.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetInvoiceDocumentResponse
import com.bridatix.menu.invoice.data.source.remote.api.InvoiceApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InvoiceRepository @Inject constructor(
    private val invoiceApiService: InvoiceApiService
): BaseRepository() {

    /**
     * Nothing is sent until the flow is collected, each collection repeats the request, and an API
     * exception reaches the collector.
     */
    fun getDocumentData(request: GetInvoiceDocumentRequest): Flow<GetInvoiceDocumentResponse> = flow {
        val response = invoiceApiService.getDocumentData(request)
        emit(response)
    }
}
