/*
 * Starts the Adjust repository's initialization when invoked. It takes no input and returns
 * nothing.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.AdjustRepository

import javax.inject.Inject

class AdjustUseCase @Inject constructor(private val adjustRepository: AdjustRepository) {
    operator fun invoke() {
        adjustRepository.initialize()
    }
}
