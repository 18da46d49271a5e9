/*
 * Supplies PassengerActivityRepository objects to Dagger. get pulls a PassengerActivityApiService
 * from the stored provider and hands it to newInstance, which calls the repository constructor.
 * The create overloads take either a javax.inject or a Dagger provider. The javax.inject one is
 * wrapped with Providers.asDaggerProvider, so both overloads end in the same constructor.
 */
package com.bridatix.menu.activities.domain.repository;

import com.bridatix.menu.activities.data.source.remote.api.PassengerActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerActivityRepository_Factory implements Factory<PassengerActivityRepository> {
  private final Provider<PassengerActivityApiService> passengerActivityApiServiceProvider;

  public PassengerActivityRepository_Factory(
      Provider<PassengerActivityApiService> passengerActivityApiServiceProvider) {
    this.passengerActivityApiServiceProvider = passengerActivityApiServiceProvider;
  }

  @Override
  public PassengerActivityRepository get() {
    // Builds a new repository on every call; whether the API service is shared between
    // repositories depends on the scope of the injected provider.
    return newInstance(passengerActivityApiServiceProvider.get());
  }

  public static PassengerActivityRepository_Factory create(
      javax.inject.Provider<PassengerActivityApiService> passengerActivityApiServiceProvider) {
    return new PassengerActivityRepository_Factory(Providers.asDaggerProvider(passengerActivityApiServiceProvider));
  }

  public static PassengerActivityRepository_Factory create(
      Provider<PassengerActivityApiService> passengerActivityApiServiceProvider) {
    return new PassengerActivityRepository_Factory(passengerActivityApiServiceProvider);
  }

  public static PassengerActivityRepository newInstance(
      PassengerActivityApiService passengerActivityApiService) {
    return new PassengerActivityRepository(passengerActivityApiService);
  }
}
