/*
 * Passes a SetProfilePhotoRequest to the repository's setProfilePhoto and returns its
 * SetProfilePhotoResponse flow, adding no validation or mapping of its own.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetProfilePhotoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetProfilePhotoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetProfilePhotoUseCase @Inject constructor(
    private val repository: PersonalInfoRepository
) : BaseFlowUseCase<SetProfilePhotoRequest, SetProfilePhotoResponse>() {

    /**
     * The request is forwarded as is, so any checks on its contents must happen before execute is
     * called.
     */
    override fun execute(params: SetProfilePhotoRequest): Flow<SetProfilePhotoResponse> {
        return repository.setProfilePhoto(params)
    }
}
