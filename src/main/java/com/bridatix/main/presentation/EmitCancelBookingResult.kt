package com.bridatix.main.presentation

/**
 * Only BOOKING_NOT_FOUND, in any letter case, counts as success. Any other message emits false.
 */
internal suspend fun MainVM.emitCancelBookingResult(message: String) {
    val success =
        message.equals("BOOKING_NOT_FOUND", ignoreCase = true)
    _cancelBookingSuccess.emit(success)
}
