/*
 * Adds no state or logic to BaseViewModel, and only ties the horn dialog to ScooterRepo.
 */
package com.bridatix.moped.ui.fragments.ridestarthorn

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class RideStartHornViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

}
