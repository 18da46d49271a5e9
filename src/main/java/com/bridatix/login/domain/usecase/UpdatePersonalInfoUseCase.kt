/*
 * Forwards an UpdateProfileInfoRequest to RiderProfileRepository.updateMyProfile and returns its
 * Flow of UpdateProfileInfoResponse unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.repository.RiderProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePersonalInfoUseCase @Inject constructor(
    private val repository: RiderProfileRepository
) : BaseFlowUseCase<UpdateProfileInfoRequest, UpdateProfileInfoResponse>() {
    /**
     * Although this class sits in the login package, it depends on RiderProfileRepository rather
     * than the login or OTP repositories, and it forwards the request without any check.
     */
    override fun execute(params: UpdateProfileInfoRequest): Flow<UpdateProfileInfoResponse> {
        return repository.updateMyProfile(params)
    }
}
