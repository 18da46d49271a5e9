/*
 * Constructs RiderMenuRepository objects by obtaining a RiderMenuApiService from a provider and
 * passing it to the repository constructor. get() resolves the service at call time and hands it
 * to newInstance, which callers may also use directly.
 */
package com.bridatix.menu.home.domain.repository;

import com.bridatix.menu.home.data.source.remote.api.RiderMenuApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderMenuRepository_Factory implements Factory<RiderMenuRepository> {
  /**
   * Not read at construction, only inside get(), so the service lookup is deferred.
   */
  private final Provider<RiderMenuApiService> riderMenuApiServiceProvider;

  public RiderMenuRepository_Factory(Provider<RiderMenuApiService> riderMenuApiServiceProvider) {
    this.riderMenuApiServiceProvider = riderMenuApiServiceProvider;
  }

  @Override
  public RiderMenuRepository get() {
    // Builds a fresh repository per call; reuse of the service underneath is up to the provider.
    return newInstance(riderMenuApiServiceProvider.get());
  }

  public static RiderMenuRepository_Factory create(
      javax.inject.Provider<RiderMenuApiService> riderMenuApiServiceProvider) {
    // Wraps a javax.inject provider so it fits the dagger provider field.
    return new RiderMenuRepository_Factory(Providers.asDaggerProvider(riderMenuApiServiceProvider));
  }

  public static RiderMenuRepository_Factory create(
      Provider<RiderMenuApiService> riderMenuApiServiceProvider) {
    return new RiderMenuRepository_Factory(riderMenuApiServiceProvider);
  }

  public static RiderMenuRepository newInstance(RiderMenuApiService riderMenuApiService) {
    // Forwards the service straight to the constructor without checking it for null.
    return new RiderMenuRepository(riderMenuApiService);
  }
}
