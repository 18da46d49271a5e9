/*
 * Starts Insider through the repository's initialize call and returns that call's result
 * unchanged.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.InsiderRepository

import javax.inject.Inject

class InsiderUseCase @Inject constructor(
    private val insiderRepository: InsiderRepository
) {
    operator fun invoke() = insiderRepository.initialize()
}
