/*
 * A view model for the driver profile sheet that answers which driver details may be shown and
 * forwards analytics events. The four visibility checks share one passenger config, which is read
 * from PreferencesManager the first time any of them is called. trackEvent passes its arguments
 * straight through to TrackEventsUseCase.
 */
package com.bridatix.dialogs.presentation.driverprofile

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

class DriverProfileBottomSheetVM @Inject constructor(
    val glideProvider: GlideProvider,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,

    ) : BaseViewModel() {
    /**
     * Because of lazy, the config is read once and kept for the view model's lifetime, so later
     * changes to the stored config are not seen here.
     */
    private val passengerConfig: PassengerConfigModel? by lazy { preferencesManager.getPassengerConfig() }

    fun showDriverPhoto(): Boolean {
        // Comparing with true makes a missing config count as false, and the other three checks
        // follow the same rule, so details stay hidden until a config explicitly allows them.
        return passengerConfig?.showDriverPhoto == true
    }

    fun showDriverVehicleModel(): Boolean {
        return passengerConfig?.showDriverVehicleModel == true
    }

    fun showDriverPlateNumber(): Boolean {
        return passengerConfig?.showDriverPlateNumber == true
    }

    fun showDriverName(): Boolean {
        return passengerConfig?.showDriverName == true
    }


    /**
     * If targets are not given, the event goes to both Amplitude and Firebase; properties default
     * to null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
