/*
 * Supplies a singleton GetTripInfoUseCase that wraps the shared TripPassengerRepository provided
 * by TripRepositoryModule.
 */
package com.bridatix.trip.di.usecase

import com.bridatix.trip.domain.repository.TripPassengerRepository
import com.bridatix.trip.domain.usecase.GetTripInfoUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object TripUseCaseModule {

    @Provides
    @Singleton
    fun provideGetTripUseCase(
        repository: TripPassengerRepository,
    ): GetTripInfoUseCase {
        // The repository is injected, so this use case and any other callers share the same
        // instance.
        return GetTripInfoUseCase(repository)
    }
}
