/*
 * Emits a single Unit into the receiving collector and then returns.
 */
package com.bridatix.menu.activities.presentation

internal suspend fun kotlinx.coroutines.flow.FlowCollector<Unit>.emitTripHistoryCourierUnit() {
    emit(Unit)
}
