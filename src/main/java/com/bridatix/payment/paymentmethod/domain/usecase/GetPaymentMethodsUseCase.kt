/*
 * Wraps the repository's payment method query in the shared flow use case shape, so callers ask
 * for the list with a Unit parameter.
 */
package com.bridatix.payment.paymentmethod.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PaymentMethodsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentMethodsUseCase @Inject constructor(
    private val paymentPassengerRepository: PaymentPassengerRepository,
) : BaseFlowUseCase<Unit, PaymentMethodsResponse>() {
    override fun execute(params: Unit): Flow<PaymentMethodsResponse> {
        // The repository's flow is returned as is: nothing here maps values, filters them or
        // catches errors.
        return paymentPassengerRepository.getPaymentMethods()
    }
}
