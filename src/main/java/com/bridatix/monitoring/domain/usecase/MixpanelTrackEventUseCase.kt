/*
 * Sends a typed event and an optional map, whose values may be null, to the Mixpanel repository's
 * trackEvent and returns its result.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.MixpanelRepository
import com.bridatix.monitoring.domain.type.EventTypesNew

import javax.inject.Inject

class MixpanelTrackEventUseCase @Inject constructor(
    private val mixpanelRepository: MixpanelRepository
) {
    operator fun invoke(eventName: EventTypesNew, eventProperties: Map<String, Any?>? = null) = mixpanelRepository.trackEvent(eventName, eventProperties)
}
