/*
 * After a 500 ms suspension, routes the trip fragment to the trip-end review screen using
 * safeNavigate and review args built from the fragment's state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

internal class TripEndReviewNavigationDelay500B(private val tripFragment: TripFragment) {
    suspend operator fun invoke() {
        delay(500)
        // The transfer flag is read after the delay, so it reflects trip info at navigation time.
        tripFragment.safeNavigate(TripFragmentDirections.actionTripFragmentToTripEndReviewFragment(
            TripEndReviewArgsModel(
                tripFragment.argsModel.businessType,
                -1,
                null,
                null,
                isTransfer = tripFragment.viewModel.tripInfoFlow.value?.peekContent()?.isTransfer == true
            )
        ))
    }
}
