/*
 * Wraps the repository's IoT unlock call as a flow use case, where execute passes the unlock
 * request straight through and returns the repository's flow without changing it.
 */
package com.bridatix.rider.startride

import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.response.IotUnlockResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class IotUnlockUseCase @Inject constructor(private val repo: RideStartedRepository) :
    BaseFlowUseCase<IotUnlockRequest, IotUnlockResponse>() {
    override fun execute(params: IotUnlockRequest): Flow<IotUnlockResponse> {
        return repo.iotUnlock(params)
    }
}
