package com.bridatix.main.presentation

/**
 * Always emits true; this signal carries no failure case.
 */
internal suspend fun MainVM.emitCancelBookingSuccess() {
    _cancelBookingSuccess.emit(true)
}
