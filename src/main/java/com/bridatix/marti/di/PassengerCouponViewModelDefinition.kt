/*
 * Koin definition lambda that creates a new PassengerCouponViewModel per call, ignoring both the
 * scope and any parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.coupons.passenger.PassengerCouponViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PassengerCouponViewModelDefinition: Function2<Scope, ParametersHolder, PassengerCouponViewModel> = { _, _ ->
    PassengerCouponViewModel()
}
