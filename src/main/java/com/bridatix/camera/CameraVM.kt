/*
 * Gives the camera screen two helpers. One reads a fine amount for a vehicle type from the stored
 * rider configuration; the other forwards event tracking to TrackEventsUseCase.
 */
package com.bridatix.camera

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.datastore.util.getFineAmount
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase

import javax.inject.Inject

class CameraVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager
) : BaseViewModel() {

    fun getFineAmount(vehicleType: MartiVehicleTypes?) = preferencesManager.getRiderConfig().getFineAmount(vehicleType)

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ){
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
