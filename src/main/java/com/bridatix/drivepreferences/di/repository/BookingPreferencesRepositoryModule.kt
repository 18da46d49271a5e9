/*
 * Tells Dagger to supply BookingPreferencesRepositoryImpl wherever BookingPreferencesRepository is
 * requested.
 */
package com.bridatix.drivepreferences.di.repository

import com.bridatix.drivepreferences.data.repository.BookingPreferencesRepositoryImpl
import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class BookingPreferencesRepositoryModule {
    /**
     * Binds needs no body; Singleton keeps one instance per Singleton-scoped component.
     */
    @Binds
    @Singleton
    abstract fun bindBookingPreferencesRepository(
        impl: BookingPreferencesRepositoryImpl,
    ): BookingPreferencesRepository
}
