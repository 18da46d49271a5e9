/*
 * Provides a SplashUseCase around the injected SplashRepository, unscoped, so each injection site
 * receives a fresh use case.
 */
package com.bridatix.splash.di.usecase

import com.bridatix.splash.domain.repository.SplashRepository
import com.bridatix.splash.domain.usecase.SplashUseCase

import dagger.Module
import dagger.Provides

@Module
object SplashUseCaseModule{

    @Provides
    fun provideSplashUseCase(repo: SplashRepository) : SplashUseCase {
        return SplashUseCase(repo)
    }
}
