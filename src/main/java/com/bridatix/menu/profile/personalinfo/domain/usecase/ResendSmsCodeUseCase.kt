/*
 * Wraps the repository's SMS-code resend call as a no-input use case whose flow emits the generic
 * BaseResponse rather than a dedicated response type.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ResendSmsCodeUseCase @Inject constructor(
    private val repository: PersonalInfoRepository
) : BaseFlowUseCase<Unit, BaseResponse>() {

    /**
     * Unit carries nothing, and the repository flow is returned untouched.
     */
    override fun execute(params: Unit): Flow<BaseResponse> {
        return repository.resendSmsCode()
    }
}
