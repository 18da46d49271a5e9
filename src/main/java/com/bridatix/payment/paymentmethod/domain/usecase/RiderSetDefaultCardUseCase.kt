/*
 * Does the same job as the passenger set-default-card use case, with the same request and response
 * types, but sends the call to the rider repository.
 */
package com.bridatix.payment.paymentmethod.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.paymentmethod.domain.repository.PaymentRiderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RiderSetDefaultCardUseCase @Inject constructor(
    private val riderRepository: PaymentRiderRepository,
) :
    BaseFlowUseCase<SetDefaultCardRequest, SetDefaultCardResponse>() {
    override fun execute(params: SetDefaultCardRequest): Flow<SetDefaultCardResponse> {
        // Nothing is checked or mapped here, so callers receive the rider flow exactly as the
        // repository builds it.
        return riderRepository.riderSetDefaultCard(params)
    }
}
