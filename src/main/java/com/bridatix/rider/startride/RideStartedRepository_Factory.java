/*
 * Creates RideStartedRepository objects from a RiderReservationApiService that is resolved through
 * the held provider each time get() runs. The create overloads differ only in the provider type
 * they accept, and the javax.inject form is adapted first. newInstance is the single place that
 * calls the repository constructor.
 */
package com.bridatix.rider.startride;

import com.bridatix.reservation.RiderReservationApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideStartedRepository_Factory implements Factory<RideStartedRepository> {
  private final Provider<RiderReservationApiService> apiServiceProvider;

  public RideStartedRepository_Factory(Provider<RiderReservationApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RideStartedRepository get() {
    // Each get() call constructs a new repository, even if the provider returns the same service
    // object.
    return newInstance(apiServiceProvider.get());
  }

  public static RideStartedRepository_Factory create(
      javax.inject.Provider<RiderReservationApiService> apiServiceProvider) {
    return new RideStartedRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static RideStartedRepository_Factory create(
      Provider<RiderReservationApiService> apiServiceProvider) {
    return new RideStartedRepository_Factory(apiServiceProvider);
  }

  public static RideStartedRepository newInstance(RiderReservationApiService apiService) {
    return new RideStartedRepository(apiService);
  }
}
