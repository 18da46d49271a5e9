/*
 * Dialog view model that adds nothing to BaseViewModel over PassengerRepo.
 */
package com.bridatix.commonui.activity.coupons.passenger

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.PassengerRepo

class SetCouponDialogVM : BaseViewModel<PassengerRepo>(PassengerRepo::class) {


}
