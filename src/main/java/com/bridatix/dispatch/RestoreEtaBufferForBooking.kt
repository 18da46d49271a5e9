/*
 * Delegates to the view model with the booking id and true.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

internal suspend fun DispatchFR.restoreEtaBufferForBooking(booking: BookingModel) {
    viewModel.restoreEtaBufferIfMatches(booking.id, true)
}
