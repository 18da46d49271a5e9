/*
 * Koin definition lambda that creates a new NeedHelpActiveRideViewModel on each call, ignoring the
 * scope and parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.fragments.needhelpactiveride.NeedHelpActiveRideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NeedHelpActiveRideViewModelDefinition: Function2<Scope, ParametersHolder, NeedHelpActiveRideViewModel> = { _, _ ->
    NeedHelpActiveRideViewModel()
}
