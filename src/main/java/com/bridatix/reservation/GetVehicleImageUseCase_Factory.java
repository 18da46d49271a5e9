/*
 * Builds GetVehicleImageUseCase for Dagger from a ReservationRepository provider.
 * ReservationStartVM_Factory in this package takes a provider of this use case as one of its
 * twelve inputs.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVehicleImageUseCase_Factory implements Factory<GetVehicleImageUseCase> {
  private final Provider<ReservationRepository> repositoryProvider;

  public GetVehicleImageUseCase_Factory(
      Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVehicleImageUseCase get() {
    // The provider is consulted on every call, so no use case is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetVehicleImageUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    // The javax.inject provider is adapted to dagger.internal.Provider before being stored.
    return new GetVehicleImageUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVehicleImageUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new GetVehicleImageUseCase_Factory(repositoryProvider);
  }

  public static GetVehicleImageUseCase newInstance(ReservationRepository repository) {
    return new GetVehicleImageUseCase(repository);
  }
}
