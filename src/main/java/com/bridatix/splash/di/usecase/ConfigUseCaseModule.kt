/*
 * Builds a PassengerConfigUseCase around the injected MainRepo; because it is unscoped, every
 * injection site receives a new instance.
 */
package com.bridatix.splash.di.usecase

import com.bridatix.splash.domain.repository.MainRepo
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase

import dagger.Module
import dagger.Provides

@Module
object ConfigUseCaseModule{

    @Provides
    fun provideSplashUseCase(repo: MainRepo) : PassengerConfigUseCase {
        return PassengerConfigUseCase(repo)
    }
}
