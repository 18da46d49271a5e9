/*
 * Fetches one ride's detail: execute passes the request straight to the injected rider activity
 * repository and returns its flow, with no mapping, filtering or error handling of its own.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetRideDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.domain.repository.RiderActivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetRideDetailUseCase @Inject constructor(
    private val riderActivityRepository: RiderActivityRepository,
) : BaseFlowUseCase<GetRideDetailRequest, GetRideDetailResponse>() {
    override fun execute(params: GetRideDetailRequest): Flow<GetRideDetailResponse> {
        // The request object is forwarded as it is.
        return riderActivityRepository.getRideDetail(params)
    }
}
