/*
 * Provides the payment provider info as a flow use case that needs no input and delegates to the
 * trip passenger repository.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentProviderInfoUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, PassengerPaymentProviderInfoResponse>() {
    /**
     * Emissions and errors come from the repository flow, which is returned unchanged.
     */
    override fun execute(params: Unit): Flow<PassengerPaymentProviderInfoResponse> {
        return tripPassengerRepository.getPaymentProviderInfo()
    }
}
