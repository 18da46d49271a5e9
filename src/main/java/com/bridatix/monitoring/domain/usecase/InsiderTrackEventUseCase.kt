/*
 * Forwards an event type and an optional properties map to the Insider repository; when no
 * properties are given, null is passed on.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.InsiderRepository

import javax.inject.Inject

class InsiderTrackEventUseCase @Inject constructor(
    private val insiderRepository: InsiderRepository
) {
    operator fun invoke(type: String, eventProperties: Map<String, Any>? = null) =
        insiderRepository.insiderTrackEvent(type, eventProperties)
}
