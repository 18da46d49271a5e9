/*
 * Builds GeoFenceBordersUseCase for Dagger from a RiderFenceRepository provider; get() resolves
 * the repository and hands it to newInstance, which calls the constructor.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GeoFenceBordersUseCase_Factory implements Factory<GeoFenceBordersUseCase> {
  /**
   * Read on every get(); the factory holds no other state.
   */
  private final Provider<RiderFenceRepository> zoneRepoProvider;

  public GeoFenceBordersUseCase_Factory(Provider<RiderFenceRepository> zoneRepoProvider) {
    this.zoneRepoProvider = zoneRepoProvider;
  }

  @Override
  public GeoFenceBordersUseCase get() {
    return newInstance(zoneRepoProvider.get());
  }

  public static GeoFenceBordersUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> zoneRepoProvider) {
    return new GeoFenceBordersUseCase_Factory(Providers.asDaggerProvider(zoneRepoProvider));
  }

  public static GeoFenceBordersUseCase_Factory create(Provider<RiderFenceRepository> zoneRepoProvider) {
    return new GeoFenceBordersUseCase_Factory(zoneRepoProvider);
  }

  /**
   * Can be called directly with a repository instance, without any provider, to build the use case
   * by hand.
   */
  public static GeoFenceBordersUseCase newInstance(RiderFenceRepository zoneRepo) {
    return new GeoFenceBordersUseCase(zoneRepo);
  }
}
