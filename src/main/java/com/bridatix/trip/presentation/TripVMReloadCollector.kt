/*
 * Reloads TripVM's trusted contacts from cache on each Unit emitted.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class TripVMReloadCollector(private val vm: TripVM) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.reloadTrustedContactsFromCache()
    }
}
