/*
 * Copies a passenger config, three payment flags and an ETA source into TripVM's state holders,
 * calling saveCrossMatch in between.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel

internal class TripVMConfigUpdater(
    private val vm: TripVM,
    private val config: PassengerConfigModel?,
    private val paymentConfig: Boolean?,
    private val cashConfig: Boolean?,
    private val cardConfig: Boolean?,
    private val etaSourceTrip: Int
) {
    /**
     * Null values are written as given; saveCrossMatch runs after the four config values are set
     * but before the ETA source is updated.
     */
    suspend fun run() {
        vm._passengerConfig.value = config
        vm._paymentConfig.value = paymentConfig
        vm._cashConfig.value = cashConfig
        vm._cardConfig.value = cardConfig
        vm.saveCrossMatch()
        vm._etaSourceTrip.value = etaSourceTrip
    }
}
