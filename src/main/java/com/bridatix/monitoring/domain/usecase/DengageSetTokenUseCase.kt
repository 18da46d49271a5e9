/*
 * Asks the Dengage repository to set its token. Unlike the Adjust push-token call, it takes no
 * token argument.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageSetTokenUseCase @Inject constructor(private val dengageRepository: DengageRepository) {
    operator fun invoke() {
        dengageRepository.setToken()
    }
}
