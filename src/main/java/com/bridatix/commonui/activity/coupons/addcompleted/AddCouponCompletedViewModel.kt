/*
 * Empty view model that only binds the confirmation screen to ScooterRepo.
 */
package com.bridatix.commonui.activity.coupons.addcompleted

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.ScooterRepo

class AddCouponCompletedViewModel : BaseViewModel<ScooterRepo>(
    ScooterRepo::class
) {
}
