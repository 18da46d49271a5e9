/*
 * Sends a ValidatePhoneRequest to the repository's validateMyPhone and exposes the resulting
 * ValidatePhoneOtpResponse flow, with no logic beyond delegation.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneOtpResponse
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ValidatePhoneUseCase@Inject constructor(
    private val repository: PersonalInfoRepository
) : BaseFlowUseCase<ValidatePhoneRequest, ValidatePhoneOtpResponse>() {

    /**
     * The request is not inspected before the call, and the flow is returned without
     * transformation.
     */
    override fun execute(params: ValidatePhoneRequest): Flow<ValidatePhoneOtpResponse> {
        return repository.validateMyPhone(params)
    }
}
