package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state, so one shared instance serves every collection.
 */
object InitMapCollector : FlowCollector<Unit> {
    // Emitted values are ignored; collecting only drives the upstream flow.
    override suspend fun emit(value: Unit) {
    }
}
