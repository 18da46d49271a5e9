/*
 * Koin definition lambda that builds a MainActivityViewModel from a MasterpassManager and a
 * PassengerRepo, both taken from the scope.
 */
package com.bridatix.marti.di

import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.marti.ui.activities.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MainActivityViewModelDefinition: Function2<Scope, ParametersHolder, MainActivityViewModel> =
    { scope, _ ->
        MainActivityViewModel(
            scope.get<MasterpassManager>(),
            scope.get<PassengerRepo>(),
        )
    }
