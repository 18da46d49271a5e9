/*
 * Builds each booking-preferences use case from the single BookingPreferencesRepository that
 * Dagger injects, so every use case reads and writes through the same repository binding. Each
 * provider is Singleton-scoped, so a component creates each use case once and reuses it
 * afterwards. The repository must be bound elsewhere, as the repository module does, or none of
 * these providers can resolve.
 */
package com.bridatix.drivepreferences.di.usecase

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import com.bridatix.drivepreferences.domain.usecase.BuildBookingPreferencesForRequestUseCase
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripOrNullUseCase
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.GetMenuBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SaveBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SaveMenuBookingPreferencesUseCase
import com.bridatix.drivepreferences.domain.usecase.SetBookingPreferencesAskEveryTripUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Being an object lets Dagger call these provider functions without creating a module instance.
 */
@Module
object BookingPreferencesUseCaseModule {

    @Provides
    @Singleton
    fun provideGetBookingPreferencesUseCase(
        repository: BookingPreferencesRepository,
    ): GetBookingPreferencesUseCase = GetBookingPreferencesUseCase(repository)

    @Provides
    @Singleton
    fun provideSaveBookingPreferencesUseCase(
        repository: BookingPreferencesRepository,
    ): SaveBookingPreferencesUseCase = SaveBookingPreferencesUseCase(repository)

    @Provides
    @Singleton
    fun provideBuildBookingPreferencesForRequestUseCase(
        repository: BookingPreferencesRepository,
    ): BuildBookingPreferencesForRequestUseCase =
        BuildBookingPreferencesForRequestUseCase(repository)

    /**
     * To add a new use case, add a provider here. If it has no provider and no Inject constructor,
     * injecting it fails at compile time.
     */
    @Provides
    @Singleton
    fun provideGetMenuBookingPreferencesUseCase(
        repository: BookingPreferencesRepository,
    ): GetMenuBookingPreferencesUseCase =
        GetMenuBookingPreferencesUseCase(repository)

    @Provides
    @Singleton
    fun provideGetBookingPreferencesAskEveryTripUseCase(
        repository: BookingPreferencesRepository,
    ): GetBookingPreferencesAskEveryTripUseCase =
        GetBookingPreferencesAskEveryTripUseCase(repository)

    @Provides
    @Singleton
    fun provideSaveMenuBookingPreferencesUseCase(
        repository: BookingPreferencesRepository,
    ): SaveMenuBookingPreferencesUseCase =
        SaveMenuBookingPreferencesUseCase(repository)

    /**
     * The OrNull variant gets its own provider and singleton, separate from the plain
     * ask-every-trip getter above.
     */
    @Provides
    @Singleton
    fun provideGetBookingPreferencesAskEveryTripOrNullUseCase(
        repository: BookingPreferencesRepository,
    ): GetBookingPreferencesAskEveryTripOrNullUseCase =
        GetBookingPreferencesAskEveryTripOrNullUseCase(repository)

    /**
     * This setter gets the same repository as both ask-every-trip getters, so all three work
     * through one binding.
     */
    @Provides
    @Singleton
    fun provideSetBookingPreferencesAskEveryTripUseCase(
        repository: BookingPreferencesRepository,
    ): SetBookingPreferencesAskEveryTripUseCase =
        SetBookingPreferencesAskEveryTripUseCase(repository)
}
