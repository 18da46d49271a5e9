/*
 * Gives the ride details screen a view model whose only job is forwarding analytics events to the
 * TrackEventsUseCase it receives by constructor injection.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject

class RideDetailsVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {
    /**
     * Leaving out targets sends the event to all four listed targets. Pass a shorter list to limit
     * them. Properties default to null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets : List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
        ),
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
