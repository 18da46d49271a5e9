/*
 * Holds the launch options the activity reads from its intent, with the same defaults.
 */
package com.bridatix.commonui.activity.howto

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class HowToViewModel: BaseViewModel<ScooterRepo>(
    ScooterRepo::class
) {

    var vehicleType: Int = 1
    var forResult: Boolean = false
    var isActiveRide: Boolean = false

}
