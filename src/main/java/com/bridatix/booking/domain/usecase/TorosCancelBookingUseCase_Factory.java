/*
 * Builds TorosCancelBookingUseCase objects for Dagger from a stored BookingPassengerRepository
 * provider. Either create overload returns the factory. Each get() call pulls a repository from
 * the provider and passes it to newInstance, which calls the constructor, so every call gives a
 * new use case.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TorosCancelBookingUseCase_Factory implements Factory<TorosCancelBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public TorosCancelBookingUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TorosCancelBookingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TorosCancelBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    // The javax.inject provider is adapted so the constructor receives a dagger.internal.Provider.
    return new TorosCancelBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TorosCancelBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new TorosCancelBookingUseCase_Factory(repositoryProvider);
  }

  public static TorosCancelBookingUseCase newInstance(BookingPassengerRepository repository) {
    return new TorosCancelBookingUseCase(repository);
  }
}
