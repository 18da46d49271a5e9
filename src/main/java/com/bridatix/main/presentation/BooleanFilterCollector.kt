/*
 * Passes only true values from upstream to the wrapped downstream collector and drops false ones.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
