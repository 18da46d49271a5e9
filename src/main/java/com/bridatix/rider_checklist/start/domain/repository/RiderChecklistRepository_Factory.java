/*
 * Builds RiderChecklistRepository instances for Dagger from a provider of
 * RiderChecklistApiService. The provider is read only inside get(), and newInstance then calls the
 * constructor directly. Nothing is kept here, so each get() yields a new repository, while whether
 * the api service is shared depends on what the provider returns.
 */
package com.bridatix.rider_checklist.start.domain.repository;

import com.bridatix.rider_checklist.start.api.RiderChecklistApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderChecklistRepository_Factory implements Factory<RiderChecklistRepository> {
  private final Provider<RiderChecklistApiService> riderChecklistApiServiceProvider;

  public RiderChecklistRepository_Factory(
      Provider<RiderChecklistApiService> riderChecklistApiServiceProvider) {
    this.riderChecklistApiServiceProvider = riderChecklistApiServiceProvider;
  }

  @Override
  public RiderChecklistRepository get() {
    return newInstance(riderChecklistApiServiceProvider.get());
  }

  public static RiderChecklistRepository_Factory create(
      javax.inject.Provider<RiderChecklistApiService> riderChecklistApiServiceProvider) {
    // The javax.inject overload adapts the provider with Providers.asDaggerProvider and otherwise
    // matches the Dagger-typed overload below.
    return new RiderChecklistRepository_Factory(Providers.asDaggerProvider(riderChecklistApiServiceProvider));
  }

  public static RiderChecklistRepository_Factory create(
      Provider<RiderChecklistApiService> riderChecklistApiServiceProvider) {
    return new RiderChecklistRepository_Factory(riderChecklistApiServiceProvider);
  }

  public static RiderChecklistRepository newInstance(
      RiderChecklistApiService riderChecklistApiService) {
    return new RiderChecklistRepository(riderChecklistApiService);
  }
}
