/*
 * Waits 500 ms and then opens the trip-end review screen. It passes the trip's business type and
 * whether the current trip info is a transfer.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

suspend fun TripFragment.navigateToTripEndReview(viewModel: TripVM) {
    delay(500)
    val businessType = argsModel.businessType
    // This is false when no trip info is loaded or the transfer flag is null.
    val isTransfer = viewModel.tripInfoFlow.value?.peekContent()?.isTransfer == true
    safeNavigate(
        TripFragmentDirections.actionTripFragmentToTripEndReviewFragment(
            TripEndReviewArgsModel(
                businessType,
                -1,
                null,
                null,
                isTransfer = isTransfer
            )
        )
    )
}
