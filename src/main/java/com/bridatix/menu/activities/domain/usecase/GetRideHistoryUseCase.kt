/*
 * Fetches the rider's ride history; execute takes Unit, so no paging or filter reaches the
 * repository, and the repository's flow is returned unchanged.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetRideHistoryResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.domain.repository.RiderActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRideHistoryUseCase @Inject constructor(
    private val riderActivityRepository: RiderActivityRepository,
) : BaseFlowUseCase<Unit, GetRideHistoryResponse>() {
    /**
     * Called with Unit, and each call returns a new repository flow.
     */
    override fun execute(params: Unit): Flow<GetRideHistoryResponse> {
        return riderActivityRepository.getRideHistory()
    }
}
