/*
 * Forwards an event type and its properties to the Dengage repository.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.DengageRepository
import com.bridatix.monitoring.domain.type.EventTypesNew

import javax.inject.Inject

class DengageTrackEventUseCase @Inject constructor(
    private val dengageRepository: DengageRepository
) {
    /**
     * Properties are a nullable HashMap with nullable values, unlike Adjust's Map of non-null
     * values.
     */
    operator fun invoke(event: EventTypesNew, properties: HashMap<String, Any?>?) {
        dengageRepository.trackEvent(event, properties)
    }
}
