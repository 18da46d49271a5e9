/*
 * Koin definition lambda that builds a SplashViewModel from four dependencies taken from the
 * scope: a PassengerRepo, a LocalizationManager, a ScarletRepo and an AwsRepo.
 */
package com.bridatix.marti.di

import com.bridatix.domain.localizations.LocalizationManager
import com.bridatix.domain.repos.AwsRepo
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.marti.ui.activities.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SplashViewModelDefinition: Function2<Scope, ParametersHolder, SplashViewModel> =
    { scope, _ ->
        SplashViewModel(
            scope.get<PassengerRepo>(),
            scope.get<LocalizationManager>(),
            scope.get<ScarletRepo>(),
            scope.get<AwsRepo>(),
        )
    }
