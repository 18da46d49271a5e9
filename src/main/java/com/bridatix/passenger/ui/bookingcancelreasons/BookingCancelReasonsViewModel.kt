/*
 * Gives the cancel-reasons dialog a view model bound to PassengerRepo.
 */
package com.bridatix.passenger.ui.bookingcancelreasons

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class BookingCancelReasonsViewModel :
    BaseViewModel<PassengerRepo>(PassengerRepo::class)
