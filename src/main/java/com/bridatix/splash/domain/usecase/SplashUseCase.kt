/*
 * Resolves a base URL from the string argument through the splash repository and returns it as a
 * flow.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.SplashRepository
import javax.inject.Inject

class SplashUseCase @Inject constructor(
    private val repo: SplashRepository
) : BaseFlowUseCase<String, String>() {
    override fun execute(params: String) = repo.getBaseUrl(params)
}
