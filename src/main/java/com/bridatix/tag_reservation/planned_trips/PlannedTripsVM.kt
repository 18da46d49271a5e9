/*
 * Keeps the passenger configuration read from preferences when the view model is created, exposes
 * its reservation-day limit, and forwards analytics events to the tracking use case.
 */
package com.bridatix.tag_reservation.planned_trips

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class PlannedTripsVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        // The config is read only here; nothing in this class writes it again, so this instance
        // keeps that snapshot for its lifetime.
        _passengerConfig.value = preferencesManager.getPassengerConfig()
    }

    /**
     * This is null when no config was stored or the config lacks the field, so callers need their
     * own fallback.
     */
    val maxResDay: Int? get() = _passengerConfig.value?.tagReservationMaxDays

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE),
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
