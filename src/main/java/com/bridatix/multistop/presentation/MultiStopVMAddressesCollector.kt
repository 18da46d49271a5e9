/*
 * Recomputes validity from the view model's current address list on every string emitted, ignoring
 * the string itself, then publishes the flag and either requests a cached route or clears it.
 */
package com.bridatix.multistop.presentation

import kotlinx.coroutines.flow.FlowCollector

class MultiStopVMAddressesCollector(private val vm: MultiStopVM) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val addresses = vm._addressList.value
        val validAddresses = addresses.filter { !it.isAddNewStop }
        // An address is usable if it has both coordinates or a non-blank place id. For example, A
        // with coordinates, B with only a place id and the add-new-stop row give a length of 2.
        val validAddressesWithCoords = validAddresses.filter {
            (it.location?.latitude != null && it.location?.longitude != null) ||
                !it.placeId.isNullOrBlank()
        }
        val length = validAddressesWithCoords.size
        val isValid = if (vm.isTrip) {
            // On active trips: at least 2 usable addresses, and at least 1 NOT arrived address also has coordinates or a place id
            val hasActiveDestination = validAddresses.any {
                !it.isArrived && ((it.location?.latitude != null && it.location?.longitude != null) || !it.placeId.isNullOrBlank())
            }
            length >= 2 && hasActiveDestination
        } else {
            length >= 2
        }
        vm._areAllAddressesValid.emit(isValid)
        // Routing depends only on the count. An active trip whose usable stops have all arrived is
        // flagged invalid but still gets a route.
        if (length >= 2) {
            vm.fetchRouteWithCaching(validAddressesWithCoords)
        } else {
            vm._getRouteFlow.value = null
        }
    }
}
