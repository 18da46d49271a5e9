/*
 * Sends analytics events through TrackEventsUseCase, passing on the event type, the optional
 * properties and the target list in the order the use case takes them.
 */
package com.bridatix.publictransport.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject

class PublicTransportDetailVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        // Without a targets argument, the event goes to all five default targets, and
        // eventProperties stays null unless a map is given.
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
