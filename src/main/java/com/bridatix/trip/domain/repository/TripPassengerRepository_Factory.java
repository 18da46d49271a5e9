/*
 * Creates TripPassengerRepository objects around a TripPassengerApiService. Each get() asks the
 * stored provider for the API service and passes it to newInstance. newInstance invokes the
 * repository constructor directly, so every get() returns a distinct repository.
 */
package com.bridatix.trip.domain.repository;

import com.bridatix.trip.data.source.remote.api.TripPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripPassengerRepository_Factory implements Factory<TripPassengerRepository> {
  private final Provider<TripPassengerApiService> tripPassengerApiServiceProvider;

  public TripPassengerRepository_Factory(
      Provider<TripPassengerApiService> tripPassengerApiServiceProvider) {
    this.tripPassengerApiServiceProvider = tripPassengerApiServiceProvider;
  }

  @Override
  public TripPassengerRepository get() {
    return newInstance(tripPassengerApiServiceProvider.get());
  }

  /**
   * Adapts a javax.inject provider to the dagger.internal Provider type. The second create
   * overload takes that type as is.
   */
  public static TripPassengerRepository_Factory create(
      javax.inject.Provider<TripPassengerApiService> tripPassengerApiServiceProvider) {
    return new TripPassengerRepository_Factory(Providers.asDaggerProvider(tripPassengerApiServiceProvider));
  }

  public static TripPassengerRepository_Factory create(
      Provider<TripPassengerApiService> tripPassengerApiServiceProvider) {
    return new TripPassengerRepository_Factory(tripPassengerApiServiceProvider);
  }

  /**
   * Callable directly when an API service object is already in hand, bypassing any provider.
   */
  public static TripPassengerRepository newInstance(
      TripPassengerApiService tripPassengerApiService) {
    return new TripPassengerRepository(tripPassengerApiService);
  }
}
