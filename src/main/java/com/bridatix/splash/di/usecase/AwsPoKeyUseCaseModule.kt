/*
 * Wraps the injected AwsPoKeyRepo in a PoKeyUseCase; with no scope annotation, Dagger builds a new
 * one for each injection.
 */
package com.bridatix.splash.di.usecase

import com.bridatix.splash.domain.repository.AwsPoKeyRepo
import com.bridatix.splash.domain.usecase.PoKeyUseCase

import dagger.Module
import dagger.Provides

@Module
object AwsPoKeyUseCaseModule{

    @Provides
    fun provideSplashUseCase(repo: AwsPoKeyRepo) : PoKeyUseCase {
        return PoKeyUseCase(repo)
    }
}
