/*
 * Asks the Insider repository to log out, taking no input and returning whatever that call
 * returns.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.InsiderRepository

import javax.inject.Inject

class InsiderLogoutUseCase @Inject constructor(
    private val insiderRepository: InsiderRepository
) {
    operator fun invoke() = insiderRepository.insiderLogout()
}
