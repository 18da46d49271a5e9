/*
 * Forwards an UpdateProfileInfoRequest to the repository's updatePersonalInfo and returns that
 * flow unchanged, binding the profile-info request and response types to the base flow use case.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdatePersonalInfoUseCase @Inject constructor(
    private val repository: PersonalInfoRepository
) : BaseFlowUseCase<UpdateProfileInfoRequest, UpdateProfileInfoResponse>() {

    /**
     * Nothing is mapped here, so whatever the repository flow emits or throws reaches the caller
     * directly.
     */
    override fun execute(params: UpdateProfileInfoRequest): Flow<UpdateProfileInfoResponse> {
        return repository.updatePersonalInfo(params)
    }
}
