/*
 * Pauses 500 ms before sending the fragment to the trip-end review screen via safeNavigate, with
 * args built from its business type and trip info.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

internal class TripEndReviewNavigationDelay500C(private val tripFragment: TripFragment) {
    suspend operator fun invoke() {
        // The delay is cancellable, so a cancelled caller never reaches the navigation.
        delay(500)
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
