/*
 * Exposes the invoice download as a use case: the DownloadInvoiceRequest passed to execute goes
 * unchanged to the rider payment repository, and its flow of BaseResponse is handed back as is.
 */
package com.bridatix.menu.payment.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.DownloadInvoiceRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.payment.domain.repository.PaymentMenuRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DownloadInvoiceUseCase @Inject constructor(private val repository: PaymentMenuRiderRepository) : BaseFlowUseCase<DownloadInvoiceRequest, BaseResponse>() {
    /**
     * No mapping or error handling happens here, so the caller sees whatever the repository flow
     * emits or throws.
     */
    override fun execute(params: DownloadInvoiceRequest): Flow<BaseResponse> {
        return repository.downloadInvoice(params)
    }
}
