/*
 * Builds a VehicleFilterViewModel for Koin with no dependencies taken from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.marti.ui.fragments.vehiclefilter.VehicleFilterViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleFilterViewModelDefinition :
    (Scope, ParametersHolder) -> VehicleFilterViewModel {
    /**
     * Parameters are ignored and a new instance is returned each time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VehicleFilterViewModel =
        VehicleFilterViewModel()
}
