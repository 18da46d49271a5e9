/*
 * Creates RiderFenceRepository from a RiderFenceApiService provider and forms the middle link of a
 * chain. The service comes from FenceRepoModule through Retrofit, and the repository feeds the
 * factories for the fence, area and parking use cases in this package.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderFenceRepository_Factory implements Factory<RiderFenceRepository> {
  private final Provider<RiderFenceApiService> riderFenceApiServiceProvider;

  public RiderFenceRepository_Factory(
      Provider<RiderFenceApiService> riderFenceApiServiceProvider) {
    this.riderFenceApiServiceProvider = riderFenceApiServiceProvider;
  }

  @Override
  public RiderFenceRepository get() {
    // The API service is resolved only when a repository is requested, not when the factory is
    // built.
    return newInstance(riderFenceApiServiceProvider.get());
  }

  public static RiderFenceRepository_Factory create(
      javax.inject.Provider<RiderFenceApiService> riderFenceApiServiceProvider) {
    return new RiderFenceRepository_Factory(Providers.asDaggerProvider(riderFenceApiServiceProvider));
  }

  public static RiderFenceRepository_Factory create(
      Provider<RiderFenceApiService> riderFenceApiServiceProvider) {
    return new RiderFenceRepository_Factory(riderFenceApiServiceProvider);
  }

  public static RiderFenceRepository newInstance(RiderFenceApiService riderFenceApiService) {
    return new RiderFenceRepository(riderFenceApiService);
  }
}
