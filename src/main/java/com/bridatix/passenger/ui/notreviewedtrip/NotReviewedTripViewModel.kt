package com.bridatix.passenger.ui.notreviewedtrip

import androidx.lifecycle.MutableLiveData
import com.bridatix.passenger.ui.tripreview.TripReviewViewModel

/**
 * Review of a past trip that was left unrated: sends the review like [TripReviewViewModel] and
 * carries the star rating picked in the alert that opened the screen.
 */
class NotReviewedTripViewModel : TripReviewViewModel() {
    val tripRating = MutableLiveData<Int>()
}
