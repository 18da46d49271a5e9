/*
 * Koin definition lambda that builds a LandingViewModel around a ScooterRepo taken from the scope;
 * any parameters passed by the caller are ignored.
 */
package com.bridatix.marti.di

import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.marti.ui.activities.landing.LandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LandingViewModelDefinition: Function2<Scope, ParametersHolder, LandingViewModel> =
    { scope, _ ->
        LandingViewModel(
            scope.get<ScooterRepo>(),
        )
    }
