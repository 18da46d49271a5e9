/*
 * Builds ReservationRepository for Dagger around a RiderReservationApiService, the type that
 * ReservationModule_ProvideReservationRepositoryFactory yields. The repository produced here is
 * the input type for the reservation use case factories in this package.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationRepository_Factory implements Factory<ReservationRepository> {
  private final Provider<RiderReservationApiService> apiServiceProvider;

  public ReservationRepository_Factory(Provider<RiderReservationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReservationRepository get() {
    // The API service is pulled from its provider on every call, and a new repository is
    // constructed around it.
    return newInstance(apiServiceProvider.get());
  }

  public static ReservationRepository_Factory create(
      javax.inject.Provider<RiderReservationApiService> apiServiceProvider) {
    // Wrapping keeps the field typed as the Dagger provider regardless of which overload a caller
    // picks.
    return new ReservationRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static ReservationRepository_Factory create(
      Provider<RiderReservationApiService> apiServiceProvider) {
    return new ReservationRepository_Factory(apiServiceProvider);
  }

  public static ReservationRepository newInstance(RiderReservationApiService apiService) {
    return new ReservationRepository(apiService);
  }
}
