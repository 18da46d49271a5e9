/*
 * Shows the cross match dialog when the booking has one and the stored flag is true; a null flag
 * counts as false.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

internal suspend fun DispatchFR.showCrossMatchIfNeeded(booking: BookingModel) {
    if (booking.hasCrossMatch && viewModel.crossMatch.value == true) {
        // The flag is saved false before the dialog shows, so a later call skips it.
        viewModel.saveCrossMatch(false)
        showCrossMatchDialog(booking)
    }
}
