/*
 * Builds a RideConfirmViewModel for Koin without resolving anything from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.fragments.startrideconfirm.RideConfirmViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RideConfirmViewModelDefinition :
    (Scope, ParametersHolder) -> RideConfirmViewModel {
    /**
     * Parameters supplied at injection time have no effect.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RideConfirmViewModel =
        RideConfirmViewModel()
}
