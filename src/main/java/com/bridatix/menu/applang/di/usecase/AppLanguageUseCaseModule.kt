/*
 * Dagger module supplying SetLanguageUseCase built around the injected AppLanguageRepository;
 * being a singleton, every consumer in the component receives the same use case instance.
 */
package com.bridatix.menu.applang.di.usecase

import com.bridatix.menu.applang.domain.repository.AppLanguageRepository
import com.bridatix.menu.applang.domain.usecase.SetLanguageUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppLanguageUseCaseModule {

    @Provides
    @Singleton
    fun provideSetLanguageUseCase(appLanguageRepository:AppLanguageRepository): SetLanguageUseCase {
        return SetLanguageUseCase(appLanguageRepository)
    }
}
