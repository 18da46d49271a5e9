/*
 * Forwards an event type, with optional properties and revenue, to the Adjust repository.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.AdjustRepository
import com.bridatix.monitoring.domain.type.EventTypesNew

import javax.inject.Inject

class AdjustTrackEventUseCase @Inject constructor(
    private val adjustRepository: AdjustRepository
) {
    /**
     * Properties and revenue default to null, so a bare event call hands nulls to the repository.
     */
    operator fun invoke(
        eventType: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        revenue: Double? = null
    ) {
        adjustRepository.trackEvent(eventType, eventProperties, revenue)
    }
}
