/*
 * Creates GetBookingPreferencesUseCase objects for Dagger. get obtains a
 * BookingPreferencesRepository from the stored provider, then hands it to the provide method on
 * the module's INSTANCE. A non-null result is enforced.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory implements Factory<GetBookingPreferencesUseCase> {
    /**
     * Only stored by the constructor; the repository is fetched lazily inside get.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetBookingPreferencesUseCase get() {
        return provideGetBookingPreferencesUseCase(this.repositoryProvider.get());
    }

    /**
     * Wraps the javax.inject provider with Providers.asDaggerProvider before building the factory.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Stores the Dagger provider exactly as passed.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesUseCaseFactory(provider);
    }

    /**
     * Usable without a factory when a repository is already available. A null from the module
     * method makes checkNotNullFromProvides throw NullPointerException.
     */
    public static GetBookingPreferencesUseCase provideGetBookingPreferencesUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideGetBookingPreferencesUseCase(bookingPreferencesRepository));
    }
}
