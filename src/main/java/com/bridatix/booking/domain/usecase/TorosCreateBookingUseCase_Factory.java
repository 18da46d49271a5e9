/*
 * Builds TorosCreateBookingUseCase objects for Dagger from a stored BookingPassengerRepository
 * provider. Either create overload returns the factory. Each get() call pulls a repository from
 * the provider and passes it to newInstance, which calls the constructor, so every call gives a
 * new use case.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TorosCreateBookingUseCase_Factory implements Factory<TorosCreateBookingUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public TorosCreateBookingUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TorosCreateBookingUseCase get() {
    // The repository is looked up per call, so its scope decides whether use cases share it.
    return newInstance(repositoryProvider.get());
  }

  public static TorosCreateBookingUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    return new TorosCreateBookingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TorosCreateBookingUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new TorosCreateBookingUseCase_Factory(repositoryProvider);
  }

  public static TorosCreateBookingUseCase newInstance(BookingPassengerRepository repository) {
    return new TorosCreateBookingUseCase(repository);
  }
}
