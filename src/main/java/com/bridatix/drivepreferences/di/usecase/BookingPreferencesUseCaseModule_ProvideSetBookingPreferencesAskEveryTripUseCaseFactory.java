/*
 * Hands Dagger SetBookingPreferencesAskEveryTripUseCase objects. Each get takes a
 * BookingPreferencesRepository from the stored provider and passes it to the setter provide method
 * on the module's INSTANCE. The result is checked for null before it is returned.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.SetBookingPreferencesAskEveryTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory implements Factory<SetBookingPreferencesAskEveryTripUseCase> {
    /**
     * Not dereferenced until get is called, so building the factory needs no repository yet.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public SetBookingPreferencesAskEveryTripUseCase get() {
        return provideSetBookingPreferencesAskEveryTripUseCase(this.repositoryProvider.get());
    }

    /**
     * Adapts a javax.inject provider with Providers.asDaggerProvider so that it fits the
     * Dagger-typed field.
     */
    public static BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Overload for Dagger providers; the argument is stored unchanged.
     */
    public static BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideSetBookingPreferencesAskEveryTripUseCaseFactory(provider);
    }

    /**
     * Shared by get and by any caller that already holds a repository. checkNotNullFromProvides
     * throws NullPointerException if the module returns null.
     */
    public static SetBookingPreferencesAskEveryTripUseCase provideSetBookingPreferencesAskEveryTripUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideSetBookingPreferencesAskEveryTripUseCase(bookingPreferencesRepository));
    }
}
