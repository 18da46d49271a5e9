/*
 * Sends analytics events from the review screens by passing each event to the injected
 * TrackEventsUseCase.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

class CommentVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Omitted targets default to AMPLITUDE, INSIDER and FIREBASE, and omitted properties default
     * to null. The use case receives the targets first, then the event name, then the properties.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> =
            listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE),
    ) {
        trackEventsUseCase.invoke(
            targets,
            eventName,
            eventProperties
        )
    }
}
