/*
 * Provides a view model whose only job is to forward analytics events to TrackEventsUseCase.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject

class FavoriteDriverVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {
    /**
     * Unless targets is given, each event goes to both Amplitude and Firebase, and eventProperties
     * may be null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets:List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE),
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

}
