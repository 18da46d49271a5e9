/*
 * Forwards received message data, which may be null, to the Dengage repository through a named
 * method, not an invoke operator.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.DengageRepository

import javax.inject.Inject

class DengageHandleFCMUseCase @Inject constructor(private val dengageRepository: DengageRepository) {
    fun handleMessageReceive(data: Map<String, String>?) {
        dengageRepository.handleMessageReceive(data)
    }
}
