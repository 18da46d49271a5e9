/*
 * Supplies ByCoordinatesUseCase objects, each constructed with a BookingPassengerRepository that
 * get() draws from bookingPassengerRepositoryProvider at the moment of the call. The factory keeps
 * no instance of its own, so a new use case is built per get(). Whether the repository is shared
 * depends on the provider it was given.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ByCoordinatesUseCase_Factory implements Factory<ByCoordinatesUseCase> {
  private final Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider;

  public ByCoordinatesUseCase_Factory(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    this.bookingPassengerRepositoryProvider = bookingPassengerRepositoryProvider;
  }

  @Override
  public ByCoordinatesUseCase get() {
    return newInstance(bookingPassengerRepositoryProvider.get());
  }

  public static ByCoordinatesUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    // Adapts the javax.inject.Provider to the dagger.internal.Provider field type via
    // Providers.asDaggerProvider.
    return new ByCoordinatesUseCase_Factory(Providers.asDaggerProvider(bookingPassengerRepositoryProvider));
  }

  public static ByCoordinatesUseCase_Factory create(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new ByCoordinatesUseCase_Factory(bookingPassengerRepositoryProvider);
  }

  public static ByCoordinatesUseCase newInstance(BookingPassengerRepository bookingPassengerRepository) {
    return new ByCoordinatesUseCase(bookingPassengerRepository);
  }
}
