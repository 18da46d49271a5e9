/*
 * Wraps transfer price calculation as a BaseFlowUseCase taking a SessionPriceRequest, the same
 * request type the API's calculatePrice endpoint expects.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferPriceUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<SessionPriceRequest, SessionPriceResponse>() {
    /**
     * Delegates to repository.calculatePrice and returns its flow unchanged.
     */
    override fun execute(params: SessionPriceRequest): Flow<SessionPriceResponse> {
        return repository.calculatePrice(params)
    }
}
