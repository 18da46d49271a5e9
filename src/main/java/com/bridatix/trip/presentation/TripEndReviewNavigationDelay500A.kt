/*
 * Suspends for 500 ms, then navigates to the trip-end review screen through safeNavigate, passing
 * the fragment's business type and the current trip's transfer flag.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

internal class TripEndReviewNavigationDelay500A(private val tripFragment: TripFragment) {
    suspend operator fun invoke() {
        delay(500)
        // isTransfer is false when the trip info flow holds null or its content is null.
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
