/*
 * Passes the integration id, which may be null, straight to the Insider repository's login call
 * and returns its result.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.InsiderRepository

import javax.inject.Inject

class  InsiderLoginUseCase @Inject constructor(
    private val insiderRepository: InsiderRepository
) {
    operator fun invoke(integrationId: String?) = insiderRepository.insiderLogin(integrationId)
}
