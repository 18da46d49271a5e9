/*
 * Emits exactly one Unit into the receiving collector, suspending until it is accepted.
 */
package com.bridatix.menu.activities.presentation

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.emitTripHistoryTransfer() {
    emit(Unit)
}
