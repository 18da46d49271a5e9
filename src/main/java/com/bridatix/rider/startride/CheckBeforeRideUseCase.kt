/*
 * Exposes the pre-ride check as a flow use case: execute passes the request unchanged to the
 * ride-started repository and returns that repository's response flow as it is.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeRideRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeRideResponse
import com.bridatix.base.usecase.BaseFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CheckBeforeRideUseCase @Inject constructor(private val repo: RideStartedRepository) :
    BaseFlowUseCase<CheckBeforeRideRequest, CheckBeforeRideResponse>() {
    override fun execute(params: CheckBeforeRideRequest): Flow<CheckBeforeRideResponse> {
        return repo.checkBeforeRide(params)
    }
}
