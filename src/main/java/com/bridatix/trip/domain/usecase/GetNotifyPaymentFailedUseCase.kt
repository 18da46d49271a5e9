/*
 * Reads the payment-failed notification response from the trip passenger repository, as a flow use
 * case with no input.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.NotifyPaymentFailedResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNotifyPaymentFailedUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, NotifyPaymentFailedResponse>() {
    /**
     * The Unit parameter is ignored, and the repository flow is passed through without mapping.
     */
    override fun execute(params: Unit): Flow<NotifyPaymentFailedResponse> {
        return tripPassengerRepository.getNotifyPaymentFailed()
    }
}
