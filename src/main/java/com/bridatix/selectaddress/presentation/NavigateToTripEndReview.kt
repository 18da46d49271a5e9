/*
 * After a 200 ms pause, navigates to the trip-end review screen, passing this screen's argument
 * type along with -1 and two nulls.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.review.domain.TripEndReviewArgsModel
import kotlinx.coroutines.delay

internal suspend fun SelectAddressFR.navigateToTripEndReview() {
    delay(200)
    safeNavigate(
        SelectAddressFRDirections.actionSelectAddressFRToTripEndReviewFR(
            TripEndReviewArgsModel(argsModel.type, -1, null, null),
        ),
    )
}
