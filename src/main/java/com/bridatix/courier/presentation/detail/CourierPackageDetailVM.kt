/*
 * Backs the courier package detail screen with one operation that hands analytics events to the
 * injected TrackEventsUseCase.
 */
package com.bridatix.courier.presentation.detail

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

class CourierPackageDetailVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase
): BaseViewModel() {

    /**
     * Omitting targets sends the event to the four listed targets, and omitting properties passes
     * null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        // The use case takes targets first, then the event name, then the properties.
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
