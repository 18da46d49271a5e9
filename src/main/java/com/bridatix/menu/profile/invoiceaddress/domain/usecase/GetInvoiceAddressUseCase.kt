/*
 * Exposes the repository's invoice address stream as a parameterless flow use case and passes the
 * repository's flow through unchanged.
 */
package com.bridatix.menu.profile.invoiceaddress.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceAddressResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.invoiceaddress.domain.repository.InvoiceAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetInvoiceAddressUseCase @Inject constructor(
    private val repository: InvoiceAddressRepository
) : BaseFlowUseCase<Unit, InvoiceAddressResponse>() {
    /**
     * Params is Unit, so callers pass Unit, and nothing is transformed or cached here.
     */
    override fun execute(params: Unit): Flow<InvoiceAddressResponse> {
        return repository.getInvoiceAddress()
    }
}
