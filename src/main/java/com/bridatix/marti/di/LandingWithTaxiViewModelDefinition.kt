/*
 * Creates a LandingWithTaxiViewModel for Koin, injecting the ScooterRepo that the scope resolves.
 */
package com.bridatix.marti.di

import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.marti.ui.activities.landing.LandingWithTaxiViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LandingWithTaxiViewModelDefinition :
    (Scope, ParametersHolder) -> LandingWithTaxiViewModel {
    /**
     * Resolution happens on each invocation, so the repo comes from whatever scope Koin passes in.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LandingWithTaxiViewModel =
        LandingWithTaxiViewModel(scope.get<ScooterRepo>())
}
