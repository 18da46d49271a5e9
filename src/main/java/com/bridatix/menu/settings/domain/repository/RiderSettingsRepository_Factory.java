/*
 * Builds a RiderSettingsRepository directly through its constructor, passing the
 * RiderSettingsApiService from the stored provider. Each get call resolves the service and
 * constructs a repository. newInstance performs the same construction when a service is already at
 * hand.
 */
package com.bridatix.menu.settings.domain.repository;

import com.bridatix.menu.settings.data.source.remote.api.RiderSettingsApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderSettingsRepository_Factory implements Factory<RiderSettingsRepository> {
  private final Provider<RiderSettingsApiService> riderSettingsApiServiceProvider;

  public RiderSettingsRepository_Factory(
      Provider<RiderSettingsApiService> riderSettingsApiServiceProvider) {
    this.riderSettingsApiServiceProvider = riderSettingsApiServiceProvider;
  }

  @Override
  public RiderSettingsRepository get() {
    // The constructor runs on every call, so this factory never caches a repository.
    return newInstance(riderSettingsApiServiceProvider.get());
  }

  public static RiderSettingsRepository_Factory create(
      javax.inject.Provider<RiderSettingsApiService> riderSettingsApiServiceProvider) {
    // The javax.inject.Provider is wrapped so that both create overloads store the same provider
    // type.
    return new RiderSettingsRepository_Factory(Providers.asDaggerProvider(riderSettingsApiServiceProvider));
  }

  public static RiderSettingsRepository_Factory create(
      Provider<RiderSettingsApiService> riderSettingsApiServiceProvider) {
    return new RiderSettingsRepository_Factory(riderSettingsApiServiceProvider);
  }

  /**
   * No null check is applied here, because a constructor call cannot return null.
   */
  public static RiderSettingsRepository newInstance(RiderSettingsApiService riderSettingsApiService) {
    return new RiderSettingsRepository(riderSettingsApiService);
  }
}
