/*
 * Use case for unlocking the top case. It hands the TopCaseUnlockRequest straight to
 * RideStartedRepository.topCaseUnlock and returns its flow unchanged, so any failure surfaces from
 * that flow.
 */
package com.bridatix.rider.startride

import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TopCaseUnlockResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TopCaseOpenUseCase @Inject constructor(
    private val repository: RideStartedRepository
) : BaseFlowUseCase<TopCaseUnlockRequest, TopCaseUnlockResponse>() {
    override fun execute(params: TopCaseUnlockRequest): Flow<TopCaseUnlockResponse> {
        return repository.topCaseUnlock(params)
    }
}
