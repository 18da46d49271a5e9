/*
 * Reads the passenger config from PreferencesManager once, at construction. minTransferHours
 * recomputes from that snapshot on each read, so later config changes are not seen. The class also
 * persists the "don't show again" choice and forwards analytics events.
 */
package com.bridatix.transfer.planned_trips

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class TransferPlannedTripsVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Stays null until init fills it. A null config makes minTransferHours return the default.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        _passengerConfig.value = preferencesManager.getPassengerConfig()
    }

    companion object {
        private const val DEFAULT_MIN_TRANSFER_HOURS = 1
        /**
         * Integer division drops the remainder, so 90 configured minutes give 1 hour and 150 give
         * 2.
         */
        private const val MINUTES_IN_HOUR = 60
    }

    // Falls back to the default when the config has no positive minimum.
    val minTransferHours: Int
        get() = _passengerConfig.value?.tagTransfersMinMinutes
            ?.takeIf { it > 0 }
            ?.let { it / MINUTES_IN_HOUR }
            ?: DEFAULT_MIN_TRANSFER_HOURS

    var dontShowAgain: Boolean = false
        set(value) {
            field = value
        }

    /**
     * When the flag is set, onDone runs inside a viewModelScope coroutine after the save, so it
     * never runs if the scope is cancelled first. When the flag is clear, onDone runs at once.
     * Only true is ever saved.
     */
    fun saveDontShowAgainIfChecked(onDone: () -> Unit) {
        if (dontShowAgain) {
            viewModelScope.launch {
                preferencesManager.saveTransferInfoDontShowAgain(true)
                onDone()
            }
        } else {
            onDone()
        }
    }

    /**
     * Events go to Amplitude, Insider and Firebase by default. The properties default to null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
