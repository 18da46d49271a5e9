/*
 * Koin definition lambda that creates a new IstanbulKartInfoViewModel per call, ignoring both the
 * scope and any parameters.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.activity.istanbulkartinfo.IstanbulKartInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IstanbulKartInfoViewModelDefinition: Function2<Scope, ParametersHolder, IstanbulKartInfoViewModel> = { _, _ ->
    IstanbulKartInfoViewModel()
}
