/*
 * Provides GetMenuBookingPreferencesUseCase instances to Dagger. On each get call it fetches a
 * BookingPreferencesRepository from its provider and forwards it to the module's INSTANCE. The
 * result is null-checked before it is returned.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.GetMenuBookingPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory implements Factory<GetMenuBookingPreferencesUseCase> {
    /**
     * Called on every get rather than once, so each use case receives whatever repository the
     * provider hands out at that moment.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetMenuBookingPreferencesUseCase get() {
        return provideGetMenuBookingPreferencesUseCase(this.repositoryProvider.get());
    }

    /**
     * Converts a javax.inject provider with Providers.asDaggerProvider so that the constructor
     * sees only Dagger providers.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Dagger provider overload; the argument is kept without change.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetMenuBookingPreferencesUseCaseFactory(provider);
    }

    /**
     * Static entry that skips the provider when a repository is already held.
     * checkNotNullFromProvides raises NullPointerException on a null module result.
     */
    public static GetMenuBookingPreferencesUseCase provideGetMenuBookingPreferencesUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideGetMenuBookingPreferencesUseCase(bookingPreferencesRepository));
    }
}
