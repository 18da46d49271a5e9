/*
 * This dialog view model only binds BaseViewModel to ScooterRepo and adds nothing.
 */
package com.bridatix.marti.ui.activities.activeride

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class MartiPassStartRideViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)
