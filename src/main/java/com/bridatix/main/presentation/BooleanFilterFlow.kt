/*
 * Wraps a Boolean flow so that each collection runs the source through BooleanFilterCollector, and
 * only true values reach the collector.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFilterFlow(
    private val source: Flow<Boolean>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanFilterCollector(collector))
    }
}
