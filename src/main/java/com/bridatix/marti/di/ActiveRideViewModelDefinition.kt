/*
 * Builds an ActiveRideViewModel for Koin from a scope and parameter holder, using neither of them.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.activities.activeride.ActiveRideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ActiveRideViewModelDefinition :
    (Scope, ParametersHolder) -> ActiveRideViewModel {
    /**
     * Each call returns a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveRideViewModel =
        ActiveRideViewModel()
}
