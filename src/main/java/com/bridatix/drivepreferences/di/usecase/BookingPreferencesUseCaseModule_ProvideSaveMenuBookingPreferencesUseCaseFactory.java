/*
 * Supplies SaveMenuBookingPreferencesUseCase instances to Dagger. Each get call obtains a
 * BookingPreferencesRepository from the provider and hands it to the module's INSTANCE. The result
 * is rejected if null.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.SaveMenuBookingPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory implements Factory<SaveMenuBookingPreferencesUseCase> {
    /**
     * Queried for a repository on every get call; the factory itself caches nothing.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public SaveMenuBookingPreferencesUseCase get() {
        return provideSaveMenuBookingPreferencesUseCase(this.repositoryProvider.get());
    }

    /**
     * Lets a javax.inject provider be used by wrapping it with Providers.asDaggerProvider.
     */
    public static BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Stores an existing Dagger provider directly.
     */
    public static BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSaveMenuBookingPreferencesUseCaseFactory(provider);
    }

    /**
     * Can be called directly with a repository, bypassing the provider. A null return from the
     * module becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static SaveMenuBookingPreferencesUseCase provideSaveMenuBookingPreferencesUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideSaveMenuBookingPreferencesUseCase(bookingPreferencesRepository));
    }
}
