/*
 * A view model for the dynamic web view screen whose only task is to forward analytics events to
 * the injected TrackEventsUseCase.
 */
package com.bridatix.webview.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject

class DynamicWebViewVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {
    /**
     * Given only an event, it sends no properties to the Amplitude, Insider and Firebase targets.
     * Pass targets to change that list for a single call.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties
        )
    }
}
