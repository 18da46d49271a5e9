/*
 * Builds RiderProfileRepository objects for injection. The RiderProfileApiService provider kept in
 * the field is resolved inside get(), and newInstance hands that service to the repository
 * constructor.
 */
package com.bridatix.login.domain.repository;

import com.bridatix.login.data.source.remote.api.RiderProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderProfileRepository_Factory implements Factory<RiderProfileRepository> {
  private final Provider<RiderProfileApiService> apiServiceProvider;

  public RiderProfileRepository_Factory(Provider<RiderProfileApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RiderProfileRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RiderProfileRepository_Factory create(
      javax.inject.Provider<RiderProfileApiService> apiServiceProvider) {
    // Providers.asDaggerProvider turns the javax.inject.Provider into the Dagger Provider type
    // that the constructor and field require.
    return new RiderProfileRepository_Factory(Providers.asDaggerProvider(apiServiceProvider));
  }

  public static RiderProfileRepository_Factory create(
      Provider<RiderProfileApiService> apiServiceProvider) {
    return new RiderProfileRepository_Factory(apiServiceProvider);
  }

  /**
   * Each call constructs a separate repository.
   */
  public static RiderProfileRepository newInstance(RiderProfileApiService apiService) {
    return new RiderProfileRepository(apiService);
  }
}
