/*
 * Empty view model for the alert dialog, bound to PassengerRepo.
 */
package com.bridatix.passenger.ui.savedplace

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class CustomAlertDialogViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class)
