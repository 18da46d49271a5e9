/*
 * Fetches driver badges for the given request through the trip passenger repository, as a flow use
 * case.
 */
package com.bridatix.trip.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.trip.domain.repository.TripPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDriverBadgesUseCase @Inject constructor(
    private val repository: TripPassengerRepository
): BaseFlowUseCase<DriverBadgesRequest, DriverBadgesResponse>() {
    /**
     * The request is forwarded untouched, since nothing here checks it, and the repository flow is
     * returned directly.
     */
    override fun execute(params: DriverBadgesRequest): Flow<DriverBadgesResponse> {
       return repository.getDriverBadges(params)
    }

}
