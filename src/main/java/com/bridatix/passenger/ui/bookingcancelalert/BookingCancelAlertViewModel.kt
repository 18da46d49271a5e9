/*
 * Backs the cancel alert dialog with a base view model over PassengerRepo.
 */
package com.bridatix.passenger.ui.bookingcancelalert

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class BookingCancelAlertViewModel: BaseViewModel<PassengerRepo>(PassengerRepo::class)
