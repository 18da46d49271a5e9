/*
 * Builds GetStickyLocationsUseCase objects for Dagger from a stored BookingPassengerRepository
 * provider. Either create overload returns the factory. Each get() call then asks that provider
 * for a repository and passes it to newInstance, which calls the constructor, so every call gives
 * a new use case.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetStickyLocationsUseCase_Factory implements Factory<GetStickyLocationsUseCase> {
  private final Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider;

  public GetStickyLocationsUseCase_Factory(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    this.bookingPassengerRepositoryProvider = bookingPassengerRepositoryProvider;
  }

  @Override
  public GetStickyLocationsUseCase get() {
    // A fresh provider lookup happens per call; nothing here caches the use case.
    return newInstance(bookingPassengerRepositoryProvider.get());
  }

  public static GetStickyLocationsUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider, so both overloads store the
    // same dagger.internal.Provider type.
    return new GetStickyLocationsUseCase_Factory(Providers.asDaggerProvider(bookingPassengerRepositoryProvider));
  }

  public static GetStickyLocationsUseCase_Factory create(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new GetStickyLocationsUseCase_Factory(bookingPassengerRepositoryProvider);
  }

  public static GetStickyLocationsUseCase newInstance(
      BookingPassengerRepository bookingPassengerRepository) {
    return new GetStickyLocationsUseCase(bookingPassengerRepository);
  }
}
