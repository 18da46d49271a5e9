/*
 * Converts each CharSequence from the source to a String through toString, one emission per value,
 * and collects the source anew for every collector.
 */
package com.bridatix.courier.presentation.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TextToStringFlow(private val source: Flow<CharSequence>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(value.toString())
        }
    }
}
