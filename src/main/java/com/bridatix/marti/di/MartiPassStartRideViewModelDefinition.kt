/*
 * A Koin definition that constructs MartiPassStartRideViewModel directly and resolves nothing from
 * the scope.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.activities.activeride.MartiPassStartRideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MartiPassStartRideViewModelDefinition :
    Function2<Scope, ParametersHolder, MartiPassStartRideViewModel> {
    /**
     * Any injection parameters are ignored, and a new instance is returned on each call.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MartiPassStartRideViewModel()
}
