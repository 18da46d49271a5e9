/*
 * Supplies RiderActivityRepository objects to Dagger. On each get it reads a
 * RiderActivityApiService from the held provider and passes it to newInstance, which calls the
 * constructor directly. Both create overloads lead to the same constructor, the javax.inject one
 * after adapting its argument with Providers.asDaggerProvider.
 */
package com.bridatix.menu.activities.domain.repository;

import com.bridatix.menu.activities.data.source.remote.api.RiderActivityApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderActivityRepository_Factory implements Factory<RiderActivityRepository> {
  private final Provider<RiderActivityApiService> riderActivityApiServiceProvider;

  public RiderActivityRepository_Factory(
      Provider<RiderActivityApiService> riderActivityApiServiceProvider) {
    this.riderActivityApiServiceProvider = riderActivityApiServiceProvider;
  }

  @Override
  public RiderActivityRepository get() {
    return newInstance(riderActivityApiServiceProvider.get());
  }

  public static RiderActivityRepository_Factory create(
      javax.inject.Provider<RiderActivityApiService> riderActivityApiServiceProvider) {
    return new RiderActivityRepository_Factory(Providers.asDaggerProvider(riderActivityApiServiceProvider));
  }

  public static RiderActivityRepository_Factory create(
      Provider<RiderActivityApiService> riderActivityApiServiceProvider) {
    return new RiderActivityRepository_Factory(riderActivityApiServiceProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a service; get also routes
   * through it.
   */
  public static RiderActivityRepository newInstance(
      RiderActivityApiService riderActivityApiService) {
    return new RiderActivityRepository(riderActivityApiService);
  }
}
