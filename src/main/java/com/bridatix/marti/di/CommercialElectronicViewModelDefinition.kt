/*
 * Koin definition lambda that constructs a new CommercialElectronicViewModel with no dependencies,
 * leaving the scope and parameters unused.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.commercialElectronic.CommercialElectronicViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CommercialElectronicViewModelDefinition: Function2<Scope, ParametersHolder, CommercialElectronicViewModel> = { _, _ ->
    CommercialElectronicViewModel()
}
