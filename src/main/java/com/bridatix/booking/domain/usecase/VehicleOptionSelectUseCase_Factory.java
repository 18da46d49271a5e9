/*
 * Builds VehicleOptionSelectUseCase objects for Dagger from a stored BookingPassengerRepository
 * provider. Either create overload returns the factory. Each get() call pulls a repository from
 * the provider and passes it to newInstance, which calls the constructor, so every call gives a
 * new use case.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VehicleOptionSelectUseCase_Factory implements Factory<VehicleOptionSelectUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public VehicleOptionSelectUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleOptionSelectUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static VehicleOptionSelectUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    // The javax.inject provider is adapted so the constructor receives a dagger.internal.Provider.
    return new VehicleOptionSelectUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static VehicleOptionSelectUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new VehicleOptionSelectUseCase_Factory(repositoryProvider);
  }

  public static VehicleOptionSelectUseCase newInstance(BookingPassengerRepository repository) {
    return new VehicleOptionSelectUseCase(repository);
  }
}
