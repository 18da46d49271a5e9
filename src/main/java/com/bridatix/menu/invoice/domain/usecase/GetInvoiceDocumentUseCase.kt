/*
 * Exposes the invoice document fetch as a flow use case, passing the request unchanged to the
 * repository and returning its flow.
 */
package com.bridatix.menu.invoice.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetInvoiceDocumentRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetInvoiceDocumentResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.invoice.domain.repository.InvoiceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetInvoiceDocumentUseCase @Inject constructor(
    private val repository: InvoiceRepository
) : BaseFlowUseCase<GetInvoiceDocumentRequest, GetInvoiceDocumentResponse>() {

    /**
     * This only builds the flow; the network call runs when the returned flow is collected.
     */
    override fun execute(params: GetInvoiceDocumentRequest): Flow<GetInvoiceDocumentResponse> = repository.getDocumentData(params)
}
