/*
 * Exposes the repository's profile-photo lookup as a use case that takes no input, so callers pass
 * Unit and collect GetProfilePhotoResponse values.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetProfilePhotoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProfilePhotoUseCase @Inject constructor(
    private val repository: PersonalInfoRepository
) : BaseFlowUseCase<Unit, GetProfilePhotoResponse>() {

    /**
     * params is ignored, and the repository flow is returned without mapping.
     */
    override fun execute(params: Unit): Flow<GetProfilePhotoResponse> {
        return repository.getProfilePhoto()
    }
}
