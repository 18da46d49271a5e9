package com.bridatix.main.presentation

/**
 * This always emits true. The caller decides when a cancellation succeeded.
 */
internal suspend fun MainVM.emitCancelBookingSuccess() {
    _cancelBookingSuccess.emit(true)
}
