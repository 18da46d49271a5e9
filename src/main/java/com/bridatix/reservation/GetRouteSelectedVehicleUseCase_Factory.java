/*
 * Supplies GetRouteSelectedVehicleUseCase to Dagger, one new object per get(), each built around
 * the ReservationRepository that repoProvider returns at that moment. The create overloads accept
 * either provider type and normalise it to the Dagger one.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRouteSelectedVehicleUseCase_Factory implements Factory<GetRouteSelectedVehicleUseCase> {
  private final Provider<ReservationRepository> repoProvider;

  public GetRouteSelectedVehicleUseCase_Factory(Provider<ReservationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetRouteSelectedVehicleUseCase get() {
    // The repository is fetched here rather than in the constructor, so it resolves lazily on
    // first use.
    return newInstance(repoProvider.get());
  }

  public static GetRouteSelectedVehicleUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repoProvider) {
    // The adapted provider behaves the same as the plain overload below once stored.
    return new GetRouteSelectedVehicleUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static GetRouteSelectedVehicleUseCase_Factory create(
      Provider<ReservationRepository> repoProvider) {
    return new GetRouteSelectedVehicleUseCase_Factory(repoProvider);
  }

  public static GetRouteSelectedVehicleUseCase newInstance(ReservationRepository repo) {
    return new GetRouteSelectedVehicleUseCase(repo);
  }
}
