/*
 * Supplies BuildBookingPreferencesForRequestUseCase instances to Dagger. Each get fetches a
 * BookingPreferencesRepository from the stored provider and hands it to the provide method of the
 * module's INSTANCE. The result is null-checked before it is returned.
 */
package com.bridatix.drivepreferences.di.usecase;

import com.bridatix.drivepreferences.domain.repository.BookingPreferencesRepository;
import com.bridatix.drivepreferences.domain.usecase.BuildBookingPreferencesForRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory implements Factory<BuildBookingPreferencesForRequestUseCase> {
    /**
     * Resolved on every get call, so whether the repository is shared depends on the provider
     * passed in.
     */
    private final Provider<BookingPreferencesRepository> repositoryProvider;

    public BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory(Provider<BookingPreferencesRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override
    public BuildBookingPreferencesForRequestUseCase get() {
        return provideBuildBookingPreferencesForRequestUseCase(this.repositoryProvider.get());
    }

    /**
     * Wraps a javax.inject provider with Providers.asDaggerProvider so that both create overloads
     * end with the same field type.
     */
    public static BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory create(javax.inject.Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory(Providers.asDaggerProvider(provider));
    }

    /**
     * Takes a Dagger provider and stores it unchanged.
     */
    public static BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory create(Provider<BookingPreferencesRepository> provider) {
        return new BookingPreferencesUseCaseModule_ProvideBuildBookingPreferencesForRequestUseCaseFactory(provider);
    }

    /**
     * Static so that callers that already hold a repository can skip the provider.
     * checkNotNullFromProvides throws NullPointerException if the module method returns null,
     * rather than passing null on.
     */
    public static BuildBookingPreferencesForRequestUseCase provideBuildBookingPreferencesForRequestUseCase(BookingPreferencesRepository bookingPreferencesRepository) {
        return Preconditions.checkNotNullFromProvides(BookingPreferencesUseCaseModule.INSTANCE.provideBuildBookingPreferencesForRequestUseCase(bookingPreferencesRepository));
    }
}
