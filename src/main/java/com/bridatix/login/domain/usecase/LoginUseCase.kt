/*
 * Passes a LoginRequest straight to LoginRepository.login and returns the resulting Flow of
 * LoginResponse, so any validation, mapping or error handling happens in the repository or in
 * whoever collects the Flow.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.entitiy.response.LoginResponse
import com.bridatix.login.domain.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LoginUseCase @Inject constructor(
    private val repository: LoginRepository
) : BaseFlowUseCase<LoginRequest, LoginResponse>() {
    override fun execute(params: LoginRequest): Flow<LoginResponse> = repository.login(params)
}
