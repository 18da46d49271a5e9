/*
 * Emits a value into a shared flow, suspending while its buffer requires.
 */
package com.bridatix.main.presentation

import kotlinx.coroutines.flow.MutableSharedFlow

suspend inline fun emitSharedFlow(
    flow: MutableSharedFlow<Any>,
    value: Any,
) {
    flow.emit(value)
}
