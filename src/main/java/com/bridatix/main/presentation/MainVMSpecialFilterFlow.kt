package com.bridatix.main.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cold flow: every collect call collects source again through a fresh
 * BooleanFilterCollectorAlt.
 */
internal class MainVMSpecialFilterFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BooleanFilterCollectorAlt(downstream = collector))
    }
}
