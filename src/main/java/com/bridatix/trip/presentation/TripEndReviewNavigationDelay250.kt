/*
 * Waits 250 ms, then moves from the trip screen to the trip-end review screen via safeNavigate,
 * with review args built from the business type and the current trip info.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

internal class TripEndReviewNavigationDelay250(private val tripFragment: TripFragment) {
    suspend operator fun invoke() {
        // Cancelling the calling coroutine during this delay skips the navigation.
        delay(250)
        tripFragment.safeNavigate(
            TripFragmentDirections.actionTripFragmentToTripEndReviewFragment(
                TripEndReviewArgsModel(
                    tripFragment.argsModel.businessType,
                    -1,
                    null,
                    null,
                    isTransfer = tripFragment.viewModel.tripInfoFlow.value?.peekContent()?.isTransfer == true
                )
            )
        )
    }
}
