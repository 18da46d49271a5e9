/*
 * Routes completed share events: banner shares mark sharing done, and other shares only record the
 * shared ids.
 */
package com.bridatix.trip.presentation

import com.bridatix.trip.presentation.sharetrip.ShareCompletedEvent

import kotlinx.coroutines.flow.FlowCollector

internal class TripVMShareCompletedCollector(private val vm: TripVM) :
    FlowCollector<ShareCompletedEvent> {
    override suspend fun emit(value: ShareCompletedEvent) {
        if (value.fromBanner) {
            vm.markShareDone(value.sharedIds)
        } else {
            vm.recordSharedIdsOnly(value.sharedIds)
        }
    }
}
