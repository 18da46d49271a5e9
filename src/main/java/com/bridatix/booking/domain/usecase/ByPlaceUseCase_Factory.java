/*
 * Builds ByPlaceUseCase objects from a BookingPassengerRepository supplied by
 * bookingPassengerRepositoryProvider. The provider is stored unresolved at construction and
 * queried inside get(), which then hands the repository to newInstance. newInstance can also be
 * used on its own when a repository is already at hand.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ByPlaceUseCase_Factory implements Factory<ByPlaceUseCase> {
  private final Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider;

  public ByPlaceUseCase_Factory(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    this.bookingPassengerRepositoryProvider = bookingPassengerRepositoryProvider;
  }

  @Override
  public ByPlaceUseCase get() {
    return newInstance(bookingPassengerRepositoryProvider.get());
  }

  public static ByPlaceUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new ByPlaceUseCase_Factory(Providers.asDaggerProvider(bookingPassengerRepositoryProvider));
  }

  public static ByPlaceUseCase_Factory create(
      Provider<BookingPassengerRepository> bookingPassengerRepositoryProvider) {
    return new ByPlaceUseCase_Factory(bookingPassengerRepositoryProvider);
  }

  public static ByPlaceUseCase newInstance(BookingPassengerRepository bookingPassengerRepository) {
    // Constructs directly with no null check, as a constructor result is never null.
    return new ByPlaceUseCase(bookingPassengerRepository);
  }
}
