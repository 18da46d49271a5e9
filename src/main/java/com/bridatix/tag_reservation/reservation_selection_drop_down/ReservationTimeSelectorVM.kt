/*
 * Holds the user's choice between acting now and reserving as observable state, and forwards
 * analytics events to the tracking use case. The state starts as null until setSelectedItem is
 * called.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class ReservationTimeSelectorVM @Inject constructor(

    private val trackEventsUseCase: TrackEventsUseCase

) : BaseViewModel() {

    var selectedType: MutableStateFlow<SelectedDateType?> = MutableStateFlow(null)

    fun setSelectedItem(type: SelectedDateType) {
        selectedType.value = type
    }

    /**
     * If no targets are passed, the event goes to all four listed analytics destinations. The
     * properties may be null.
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
        trackEventsUseCase(targets, eventName, eventProperties)
    }

}
