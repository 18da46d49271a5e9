/*
 * Calls the Dengage repository's initialize when invoked. It takes no arguments and returns
 * nothing.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageInitUseCase @Inject constructor(private val dengageRepository: DengageRepository) {
    operator fun invoke() {
        dengageRepository.initialize()
    }
}
