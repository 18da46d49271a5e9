/*
 * Exposes the splash repository's rider config fetch as a flow use case with no input.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.RiderConfigResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.SplashRepository
import javax.inject.Inject

class RiderConfigUseCase @Inject constructor(
    private val repository: SplashRepository
) : BaseFlowUseCase<Unit, RiderConfigResponse>() {
    /**
     * The repository flow is returned unchanged.
     */
    override fun execute(params: Unit) = repository.getRiderConfig()
}
