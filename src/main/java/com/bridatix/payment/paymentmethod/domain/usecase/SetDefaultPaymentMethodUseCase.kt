/*
 * Sets the default payment method through the passenger repository. It takes a payment method
 * request rather than a card request, and it yields a plain StatusResponse flow.
 */
package com.bridatix.payment.paymentmethod.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetDefaultPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetDefaultPaymentMethodUseCase @Inject constructor(
    private val paymentPassengerRepository: PaymentPassengerRepository,
) : BaseFlowUseCase<SetDefaultPaymentMethodRequest, StatusResponse>() {
    override fun execute(params: SetDefaultPaymentMethodRequest): Flow<StatusResponse> {
        // The request passes through unchanged and unchecked, and the repository's flow is not
        // transformed before it is returned.
        return paymentPassengerRepository.setDefaultPaymentMethod(params)
    }
}
