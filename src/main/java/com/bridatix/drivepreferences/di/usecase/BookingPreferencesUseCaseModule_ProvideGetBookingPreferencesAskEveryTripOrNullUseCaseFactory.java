/*
 * Hands Dagger a GetBookingPreferencesAskEveryTripOrNullUseCase. On each get call it takes a
 * BookingPreferencesRepository from its provider and passes it to the matching method on the
 * module's INSTANCE. The module's result must be non-null.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripOrNullUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory implements Factory<GetBookingPreferencesAskEveryTripOrNullUseCase> {
    /**
     * Queried once per get call, not at construction, so creating this factory does not yet need a
     * repository.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public GetBookingPreferencesAskEveryTripOrNullUseCase get() {
        return provideGetBookingPreferencesAskEveryTripOrNullUseCase(this.repositoryProvider.get());
    }

    /**
     * Adapts a javax.inject provider through Providers.asDaggerProvider; the sibling overload
     * accepts a Dagger provider directly.
     */
    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    public static BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideGetBookingPreferencesAskEveryTripOrNullUseCaseFactory(provider);
    }

    /**
     * The non-null check covers only the use-case object the module returns, not any value that
     * use case later yields; a null from the module raises NullPointerException here.
     */
    public static GetBookingPreferencesAskEveryTripOrNullUseCase provideGetBookingPreferencesAskEveryTripOrNullUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideGetBookingPreferencesAskEveryTripOrNullUseCase(bookingPreferencesRepository));
    }
}
