/*
 * Behaves exactly like BooleanFilterCollector: each true value is forwarded downstream and each
 * false value is discarded.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterCollectorAlt(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
