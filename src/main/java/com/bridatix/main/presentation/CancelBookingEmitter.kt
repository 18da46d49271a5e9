package com.bridatix.main.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Emits the cancel booking result: true when the status is BOOKING_NOT_FOUND
 */
internal class CancelBookingEmitter(
    private val status: String,
    private val viewModel: MainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // BOOKING_NOT_FOUND in any letter case counts as success; every other status emits false.
        viewModel._cancelBookingSuccess.emit(status.equals("BOOKING_NOT_FOUND", ignoreCase = true))
    }
}
