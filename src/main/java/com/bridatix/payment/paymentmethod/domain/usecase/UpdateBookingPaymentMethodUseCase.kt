/*
 * Changes the payment method of a booking by sending an UpdateBookingPaymentMethodRequest to the
 * passenger repository, and exposes the repository's response as a flow for callers.
 */
package com.bridatix.payment.paymentmethod.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateBookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateBookingPaymentMethodResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.payment.paymentmethod.domain.repository.PaymentPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateBookingPaymentMethodUseCase @Inject constructor(
    private val paymentPassengerRepository: PaymentPassengerRepository,
) : BaseFlowUseCase<UpdateBookingPaymentMethodRequest, UpdateBookingPaymentMethodResponse>() {

    override fun execute(params: UpdateBookingPaymentMethodRequest): Flow<UpdateBookingPaymentMethodResponse> {
        // No validation or mapping happens at this layer, so any failure behaviour comes from the
        // repository's flow itself.
        return paymentPassengerRepository.updateBookingPaymentMethod(params)
    }
}
