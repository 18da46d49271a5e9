/*
 * Supplies PassengerMenuRepository objects by pulling a PassengerMenuApiService from a provider
 * and passing it to the repository's constructor. get() resolves the service on each call and
 * delegates to newInstance, which can also be called directly with a service already in hand.
 */
package com.bridatix.menu.home.domain.repository;

import com.bridatix.menu.home.data.source.remote.api.PassengerMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerMenuRepository_Factory implements Factory<PassengerMenuRepository> {
  /**
   * Read only inside get(), so the API service is resolved when a repository is requested.
   */
  private final Provider<PassengerMenuApiService> passengerMenuApiServiceProvider;

  public PassengerMenuRepository_Factory(
      Provider<PassengerMenuApiService> passengerMenuApiServiceProvider) {
    this.passengerMenuApiServiceProvider = passengerMenuApiServiceProvider;
  }

  @Override
  public PassengerMenuRepository get() {
    // Each call creates a new repository object; whether they share one API service depends on the
    // provider.
    return newInstance(passengerMenuApiServiceProvider.get());
  }

  public static PassengerMenuRepository_Factory create(
      javax.inject.Provider<PassengerMenuApiService> passengerMenuApiServiceProvider) {
    // Adapts the javax.inject provider to the dagger provider type expected by the constructor.
    return new PassengerMenuRepository_Factory(Providers.asDaggerProvider(passengerMenuApiServiceProvider));
  }

  public static PassengerMenuRepository_Factory create(
      Provider<PassengerMenuApiService> passengerMenuApiServiceProvider) {
    return new PassengerMenuRepository_Factory(passengerMenuApiServiceProvider);
  }

  public static PassengerMenuRepository newInstance(PassengerMenuApiService passengerMenuApiService) {
    // Passes the service to the constructor as given, with no null check here.
    return new PassengerMenuRepository(passengerMenuApiService);
  }
}
