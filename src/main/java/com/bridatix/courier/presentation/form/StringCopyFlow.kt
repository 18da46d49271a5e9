/*
 * Re-emits each string from the source unchanged, one value per source value, and collects the
 * source anew for every collector.
 */
package com.bridatix.courier.presentation.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringCopyFlow(private val source: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(value.toString())
        }
    }
}
