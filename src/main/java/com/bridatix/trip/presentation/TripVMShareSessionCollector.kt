/*
 * For each event whose trip has an id, passes that id to the share session store's
 * markTripStartIfNew; a null trip or id skips the call.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.utils.Event

import kotlinx.coroutines.flow.FlowCollector

internal class TripVMShareSessionCollector(private val vm: TripVM) :
    FlowCollector<Event<TripInfoModel?>> {
    override suspend fun emit(value: Event<TripInfoModel?>) {
        value.peekContent()?.id?.let {
            vm.tripShareSessionStore.markTripStartIfNew(it)
        }
    }
}
