/*
 * Provides CancelBookingUseCase objects built around a BookingPassengerRepository. get() asks
 * repositoryProvider for a repository at call time and passes it to newInstance, so each call
 * yields a new use case. The create overloads exist to accept either a javax.inject or a
 * dagger.internal provider.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelBookingUseCase_Factory implements Factory<CancelBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public CancelBookingUseCase_Factory(Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelBookingUseCase get() {
    // Any exception thrown by the repository provider propagates out of get() unchanged, since
    // nothing here catches it.
    return newInstance(repositoryProvider.get());
  }

  public static CancelBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new CancelBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CancelBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new CancelBookingUseCase_Factory(repositoryProvider);
  }

  public static CancelBookingUseCase newInstance(BookingPassengerRepository repository) {
    return new CancelBookingUseCase(repository);
  }
}
