/*
 * Builds ReservationActivityRepository objects for the Dagger graph from a
 * ReservationActivityApiService. get reads the service from the stored provider and constructs a
 * repository through newInstance, so every call yields a distinct repository. create accepts
 * either a Dagger provider as is or a javax.inject provider, which it wraps first.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.repository;

import com.bridatix.tag_reservation.reservation_activity.data.source.remote.api.ReservationActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityRepository_Factory implements Factory<ReservationActivityRepository> {
  private final Provider<ReservationActivityApiService> reservationActivityApiServiceProvider;

  public ReservationActivityRepository_Factory(
      Provider<ReservationActivityApiService> reservationActivityApiServiceProvider) {
    this.reservationActivityApiServiceProvider = reservationActivityApiServiceProvider;
  }

  @Override
  public ReservationActivityRepository get() {
    // The service is read from the provider at call time, not once when the factory is created.
    return newInstance(reservationActivityApiServiceProvider.get());
  }

  public static ReservationActivityRepository_Factory create(
      javax.inject.Provider<ReservationActivityApiService> reservationActivityApiServiceProvider) {
    return new ReservationActivityRepository_Factory(Providers.asDaggerProvider(reservationActivityApiServiceProvider));
  }

  public static ReservationActivityRepository_Factory create(
      Provider<ReservationActivityApiService> reservationActivityApiServiceProvider) {
    return new ReservationActivityRepository_Factory(reservationActivityApiServiceProvider);
  }

  public static ReservationActivityRepository newInstance(
      ReservationActivityApiService reservationActivityApiService) {
    // Callers that already hold a service can build a repository this way without a provider.
    return new ReservationActivityRepository(reservationActivityApiService);
  }
}
