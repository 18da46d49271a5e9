/*
 * Produces GetCourierVehicleOptionsUseCase objects by resolving a BookingPassengerRepository from
 * repositoryProvider and passing it to the use case's constructor through newInstance. Resolution
 * and construction both happen per get() call. No state is kept apart from the provider captured
 * by the constructor or a create overload.
 */
package com.bridatix.booking.domain.usecase;

import com.bridatix.booking.domain.repository.BookingPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCourierVehicleOptionsUseCase_Factory implements Factory<GetCourierVehicleOptionsUseCase> {
  private final Provider<BookingPassengerRepository> repositoryProvider;

  public GetCourierVehicleOptionsUseCase_Factory(
      Provider<BookingPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCourierVehicleOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCourierVehicleOptionsUseCase_Factory create(
      javax.inject.Provider<BookingPassengerRepository> repositoryProvider) {
    // The javax.inject.Provider argument is adapted with Providers.asDaggerProvider to match the
    // stored field type.
    return new GetCourierVehicleOptionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCourierVehicleOptionsUseCase_Factory create(
      Provider<BookingPassengerRepository> repositoryProvider) {
    return new GetCourierVehicleOptionsUseCase_Factory(repositoryProvider);
  }

  public static GetCourierVehicleOptionsUseCase newInstance(
      BookingPassengerRepository repository) {
    return new GetCourierVehicleOptionsUseCase(repository);
  }
}
