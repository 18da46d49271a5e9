/*
 * Wraps the repository's insert call as a flow use case that takes an InsertInvoiceAddressRequest
 * and emits its response.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.InsertInvoiceAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.InsertInvoiceAddressResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InsertInvoiceAddressUseCase @Inject constructor(
    private val repository: InvoiceAddressRepository
): BaseFlowUseCase<InsertInvoiceAddressRequest, InsertInvoiceAddressResponse>(){
    /**
     * The request is forwarded unchanged, with no checks of its own, and the repository's flow is
     * returned as it is.
     */
    override fun execute(params: InsertInvoiceAddressRequest): Flow<InsertInvoiceAddressResponse> {
        return repository.insertInvoiceAddress(params)
    }
}
