/*
 * Fetches driver badges by forwarding the DriverBadgesRequest to the repository's getDriverBadges
 * and returning its flow unchanged.
 */
package com.bridatix.booking.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.booking.domain.repository.BookingPassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDriverBadgesUseCase @Inject constructor(
    private val repository: BookingPassengerRepository
) : BaseFlowUseCase<DriverBadgesRequest, DriverBadgesResponse?>() {
    /**
     * Emissions are typed as a nullable DriverBadgesResponse, so a collector must handle null as
     * well as a response.
     */
    override fun execute(params: DriverBadgesRequest): Flow<DriverBadgesResponse?> {
        return repository.getDriverBadges(params)
    }
}
