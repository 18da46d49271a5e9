/*
 * View model for the remove-address dialog, bound to PassengerRepo with no members of its own.
 */
package com.bridatix.passenger.ui.savedplace

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class RemoveAddressAlertViewModel: BaseViewModel<PassengerRepo>(PassengerRepo::class)
