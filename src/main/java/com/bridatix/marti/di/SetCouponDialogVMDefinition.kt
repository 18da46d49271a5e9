/*
 * Koin definition lambda that creates a new SetCouponDialogVM per call; the scope and parameters
 * go unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.coupons.passenger.SetCouponDialogVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SetCouponDialogVMDefinition: Function2<Scope, ParametersHolder, SetCouponDialogVM> = { _, _ ->
    SetCouponDialogVM()
}
