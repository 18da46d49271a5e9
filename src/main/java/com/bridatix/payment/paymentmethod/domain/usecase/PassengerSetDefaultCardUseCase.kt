/*
 * Sends a passenger's set-default-card request to the passenger payment repository, wrapped in the
 * shared flow use case shape so callers get a SetDefaultCardResponse flow.
 */
package com.bridatix.payment.paymentmethod.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultCardRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetDefaultCardResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PassengerSetDefaultCardUseCase @Inject constructor(
    private val paymentPassengerRepository: PaymentPassengerRepository,
) :
    BaseFlowUseCase<SetDefaultCardRequest, SetDefaultCardResponse>() {
    override fun execute(params: SetDefaultCardRequest): Flow<SetDefaultCardResponse> {
        // The request is passed on without any check, and the repository's flow is returned
        // without mapping.
        return paymentPassengerRepository.passengerSetDefaultCard(params)
    }
}
