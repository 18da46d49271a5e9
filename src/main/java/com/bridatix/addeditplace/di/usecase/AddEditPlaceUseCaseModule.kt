/*
 * Provides Dagger bindings for the add, update and delete address use cases, each built from an
 * injected repository.
 */
package com.bridatix.addeditplace.di.usecase

import com.bridatix.addeditplace.domain.repository.AddEditPlaceRepository
import com.bridatix.addeditplace.domain.usecase.AddAddressUseCase
import com.bridatix.addeditplace.domain.usecase.DeleteAddressUseCase
import com.bridatix.addeditplace.domain.usecase.UpdateAddressUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AddEditPlaceUseCaseModule {
    /**
     * Each use case is a singleton, so it keeps the repository it received at first creation for
     * the component's lifetime.
     */
    @Provides
    @Singleton
    fun provideAddAddressUseCase(repository: AddEditPlaceRepository) = AddAddressUseCase(repository)

    @Provides
    @Singleton
    fun provideUpdateAddressUseCase(repository: AddEditPlaceRepository) = UpdateAddressUseCase(repository)

    @Provides
    @Singleton
    fun provideDeleteAddressUseCase(repository: AddEditPlaceRepository) = DeleteAddressUseCase(repository)
}
