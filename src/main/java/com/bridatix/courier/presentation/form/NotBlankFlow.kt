/*
 * Maps each source string to whether it has a non-whitespace character, so "  " gives false and
 * "a" gives true.
 */
package com.bridatix.courier.presentation.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotBlankFlow(private val source: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(value.isNotBlank())
        }
    }
}
