/*
 * Creates GetMaxVehicleDistanceUseCase for Dagger. Unlike the fence use cases in this package, it
 * depends on ReservationRepository, which is imported from the reservation package. get() resolves
 * that repository and passes it to newInstance, which calls the constructor.
 */
package com.bridatix.rider;

import com.bridatix.reservation.ReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetMaxVehicleDistanceUseCase_Factory implements Factory<GetMaxVehicleDistanceUseCase> {
  /**
   * Queried on each get(); the factory itself caches nothing.
   */
  private final Provider<ReservationRepository> repositoryProvider;

  public GetMaxVehicleDistanceUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMaxVehicleDistanceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMaxVehicleDistanceUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    return new GetMaxVehicleDistanceUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetMaxVehicleDistanceUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new GetMaxVehicleDistanceUseCase_Factory(repositoryProvider);
  }

  public static GetMaxVehicleDistanceUseCase newInstance(ReservationRepository repository) {
    return new GetMaxVehicleDistanceUseCase(repository);
  }
}
