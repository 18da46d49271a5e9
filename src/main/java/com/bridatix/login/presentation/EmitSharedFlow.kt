/*
 * Private helper; emit may suspend until the shared flow's buffer accepts the value.
 */
package com.bridatix.login.presentation

import kotlinx.coroutines.flow.MutableSharedFlow

private suspend fun emitSharedFlow(
    flow: MutableSharedFlow<Any?>,
    value: Any?
) {
    flow.emit(value)
}
