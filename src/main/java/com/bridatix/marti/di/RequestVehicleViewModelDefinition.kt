/*
 * Creation function for RequestVehicleViewModel, callable by Koin with a scope and parameter
 * holder.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.fragments.requestvehicle.RequestVehicleViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestVehicleViewModelDefinition :
    (Scope, ParametersHolder) -> RequestVehicleViewModel {
    /**
     * Uses neither argument, so every injection gets a fresh instance.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequestVehicleViewModel =
        RequestVehicleViewModel()
}
