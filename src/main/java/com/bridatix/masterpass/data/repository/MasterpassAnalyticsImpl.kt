/*
 * Forwards MasterPass analytics events to the shared tracking use case, always sending them to
 * Amplitude only.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject

class MasterpassAnalyticsImpl @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase
) : MasterpassAnalytics {

    override fun masterpassEvent(
        eventName: EventTypesNew,
        params: Map<String, Any>?
    ) {
        // The event name and optional parameter map are passed unchanged; no filtering or defaults
        // are added here.
        trackEventsUseCase(listOf(EventTarget.AMPLITUDE), eventName, params)
    }

}
