/*
 * Produces GetBookingPreferencesAskEveryTripUseCase instances for Dagger. Each get call pulls a
 * BookingPreferencesRepository from the provider given at construction and passes it to the
 * module's INSTANCE. The returned use case is checked for null before it goes to the caller.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory implements Factory<GetBookingPreferencesAskEveryTripUseCase> {
    /**
     * Asked for a repository each time get runs, so changes in what the provider returns show up
     * in later use cases.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetBookingPreferencesAskEveryTripUseCase get() {
        return provideGetBookingPreferencesAskEveryTripUseCase(this.repositoryProvider.get());
    }

    /**
     * For javax.inject providers; Providers.asDaggerProvider wraps the provider so that the field
     * keeps a single type.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Used when a Dagger provider is already at hand; no wrapping takes place.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripUseCaseFactory(provider);
    }

    /**
     * Delegates construction entirely to the module. checkNotNullFromProvides turns a null module
     * result into a NullPointerException at this point.
     */
    public static GetBookingPreferencesAskEveryTripUseCase provideGetBookingPreferencesAskEveryTripUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideGetBookingPreferencesAskEveryTripUseCase(bookingPreferencesRepository));
    }
}
