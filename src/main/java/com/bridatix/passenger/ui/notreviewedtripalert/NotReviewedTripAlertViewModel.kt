package com.bridatix.passenger.ui.notreviewedtripalert

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

/**
 * Adds no members; the base class supplies the PassengerRepo.
 */
class NotReviewedTripAlertViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class)
