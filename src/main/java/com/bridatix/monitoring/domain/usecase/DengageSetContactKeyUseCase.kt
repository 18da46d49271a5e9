/*
 * Forwards a contact key string to the Dengage repository when invoked, unchanged and without
 * checks.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageSetContactKeyUseCase @Inject constructor(
    private val dengageRepository: DengageRepository
) {
    operator fun invoke(contactKey: String) {
        dengageRepository.setContactKey(contactKey)
    }
}
