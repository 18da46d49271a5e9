/*
 * Reads the passenger configuration once at construction and exposes its reservation day limit.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.local.datastore.PreferencesManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class PlannedTripsCloneVM @Inject constructor(
    private val preferencesManager: PreferencesManager,
) : BaseViewModel() {

    private val _passengerConfig: MutableStateFlow<PassengerConfigModel?> = MutableStateFlow(null)

    /**
     * Null when the loaded config or its tagReservationMaxDays is null; the value is read only at
     * init, so later preference writes are not seen.
     */
    val maxResDay: Int? get() {
        return _passengerConfig.value?.tagReservationMaxDays
    }

    init {
        _passengerConfig.value = preferencesManager.getPassengerConfig()
    }
}
