/*
 * Fetches trip info from the trip passenger repository, as a flow use case with no input.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTripInfoUseCase @Inject constructor(
    private val tripPassengerRepository: TripPassengerRepository
) : BaseFlowUseCase<Unit, TripInfoResponse>() {
    /**
     * The repository flow is returned directly; nothing here caches or maps it.
     */
    override fun execute(params: Unit): Flow<TripInfoResponse> {
        return tripPassengerRepository.getTripInfo()
    }
}
