/*
 * Emits a value into a shared flow from a new viewModelScope coroutine, so callers need not
 * suspend.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <T> SelfieVerificationVM.emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
    viewModelScope.launch { flow.emit(value) }
}
