/*
 * Forwards a ride start checklist request to the repository and returns its response flow as is,
 * with no mapping or error handling.
 */
package com.bridatix.rider_checklist.start.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RideStartCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StartRideCheckListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendRideStartCheckListUseCase @Inject constructor(private val repository: RiderChecklistRepository)
    : BaseFlowUseCase<RideStartCheckListRequest, StartRideCheckListResponse>() {
    override fun execute(params: RideStartCheckListRequest): Flow<StartRideCheckListResponse> {
      // The request is passed by name to the repository's request parameter, and errors raised in
      // the flow reach whoever collects it.
      return  repository.sendRideStartCheckListRequest(request = params)
    }

}
