package com.bridatix.main.presentation

/**
 * Always emits true; this signal carries no failure case. The caller decides when a cancellation
 * succeeded.
 */
internal suspend fun MainVM.emitCancelBookingSuccess() {
    _cancelBookingSuccess.emit(true)
}
