/*
 * View model for the ride-end debt dialog, bound to ScooterRepo; adds nothing.
 */
package com.bridatix.commonui.fragments.rideend

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class RideEndWithDebtViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
}
