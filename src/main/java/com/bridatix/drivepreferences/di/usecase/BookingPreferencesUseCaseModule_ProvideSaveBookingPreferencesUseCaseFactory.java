/*
 * Builds SaveBookingPreferencesUseCase objects for Dagger. get pulls a
 * BookingPreferencesRepository from the stored provider and passes it to the save provide method
 * on the module's INSTANCE. The use case returned is guaranteed non-null.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.SaveBookingPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory implements Factory<SaveBookingPreferencesUseCase> {
    /**
     * Read inside get, never in the constructor, so the repository is resolved per request for a
     * use case.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public SaveBookingPreferencesUseCase get() {
        return provideSaveBookingPreferencesUseCase(this.repositoryProvider.get());
    }

    /**
     * Accepts a javax.inject provider and adapts it via Providers.asDaggerProvider.
     */
    public static BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Takes a Dagger provider as is.
     */
    public static BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSaveBookingPreferencesUseCaseFactory(provider);
    }

    /**
     * Construction is left to the module. If the module method returns null,
     * checkNotNullFromProvides throws NullPointerException instead of returning it.
     */
    public static SaveBookingPreferencesUseCase provideSaveBookingPreferencesUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideSaveBookingPreferencesUseCase(bookingPreferencesRepository));
    }
}
