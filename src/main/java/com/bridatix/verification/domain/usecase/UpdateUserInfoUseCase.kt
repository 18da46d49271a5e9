/*
 * Use case that forwards an AddUserInfoRequest to the repository's user-info update. The returned
 * flow makes the call when collected and emits the service's BaseResponse unchanged.
 */
package com.bridatix.verification.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.repository.VerificationRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateUserInfoUseCase @Inject constructor(private val repository: VerificationRepository) :
    BaseFlowUseCase<AddUserInfoRequest, BaseResponse>() {
    override fun execute(params: AddUserInfoRequest): Flow<BaseResponse> {
        return repository.updateUserInfo(params)
    }

}
