/*
 * Produces PassengerRepository objects for injection. get() asks the held provider for a
 * PassengerApiService, and newInstance passes it to the constructor, giving a new repository per
 * call.
 */
package com.bridatix.login.domain.repository;

import com.bridatix.login.data.source.remote.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerRepository_Factory implements Factory<PassengerRepository> {
  private final Provider<PassengerApiService> passengerApiServiceProvider;

  public PassengerRepository_Factory(
      Provider<PassengerApiService> passengerApiServiceProvider) {
    // The provider is stored, not resolved, so no PassengerApiService is requested until get()
    // runs.
    this.passengerApiServiceProvider = passengerApiServiceProvider;
  }

  @Override
  public PassengerRepository get() {
    return newInstance(passengerApiServiceProvider.get());
  }

  public static PassengerRepository_Factory create(
      javax.inject.Provider<PassengerApiService> passengerApiServiceProvider) {
    return new PassengerRepository_Factory(Providers.asDaggerProvider(passengerApiServiceProvider));
  }

  public static PassengerRepository_Factory create(
      Provider<PassengerApiService> passengerApiServiceProvider) {
    return new PassengerRepository_Factory(passengerApiServiceProvider);
  }

  /**
   * Static entry point that skips the provider, for use when a service instance is already at
   * hand.
   */
  public static PassengerRepository newInstance(PassengerApiService passengerApiService) {
    return new PassengerRepository(passengerApiService);
  }
}
