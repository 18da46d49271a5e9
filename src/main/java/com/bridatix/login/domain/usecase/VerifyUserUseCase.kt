/*
 * Passes a VerifyUserRequest to OtpRepository.verifyUser and returns that repository's Flow of
 * VerifyUserResponse as is, without mapping.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import com.bridatix.login.domain.entitiy.response.VerifyUserResponse
import com.bridatix.login.domain.repository.OtpRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class VerifyUserUseCase @Inject constructor(
    private val repository: OtpRepository
) : BaseFlowUseCase<VerifyUserRequest, VerifyUserResponse>() {
    /**
     * Any validation of the request and any handling of errors the Flow emits are left to the
     * repository or to whoever collects the Flow.
     */
    override fun execute(params: VerifyUserRequest): Flow<VerifyUserResponse> {
        return repository.verifyUser(params)
    }
}
