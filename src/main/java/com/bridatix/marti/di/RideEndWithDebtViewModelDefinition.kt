/*
 * Koin definition lambda that creates a new RideEndWithDebtViewModel per call; the scope and
 * parameters go unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.rideend.RideEndWithDebtViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RideEndWithDebtViewModelDefinition: Function2<Scope, ParametersHolder, RideEndWithDebtViewModel> = { _, _ ->
    RideEndWithDebtViewModel()
}
