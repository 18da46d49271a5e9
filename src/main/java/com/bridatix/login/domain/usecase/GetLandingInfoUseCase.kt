/*
 * Fetches a LandingResponse by delegating to LandingRepository.getLandingInfo, ignoring the Unit
 * input and returning the repository's Flow without any transformation.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.LandingResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.repository.LandingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLandingInfoUseCase @Inject constructor(
    private val repository: LandingRepository
) : BaseFlowUseCase<Unit, LandingResponse>() {
    override fun execute(params: Unit): Flow<LandingResponse> = repository.getLandingInfo()
}
