/*
 * Lets Dagger construct AllFencesUseCase from a RiderFenceRepository provider, which is asked for
 * a value on every get(); the two create overloads differ only in the provider type they accept.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AllFencesUseCase_Factory implements Factory<AllFencesUseCase> {
  /**
   * The same repository type supplies the geofence border, area center point and council parking
   * point use cases in this package.
   */
  private final Provider<RiderFenceRepository> zoneRepoProvider;

  public AllFencesUseCase_Factory(Provider<RiderFenceRepository> zoneRepoProvider) {
    this.zoneRepoProvider = zoneRepoProvider;
  }

  @Override
  public AllFencesUseCase get() {
    return newInstance(zoneRepoProvider.get());
  }

  public static AllFencesUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> zoneRepoProvider) {
    return new AllFencesUseCase_Factory(Providers.asDaggerProvider(zoneRepoProvider));
  }

  public static AllFencesUseCase_Factory create(Provider<RiderFenceRepository> zoneRepoProvider) {
    return new AllFencesUseCase_Factory(zoneRepoProvider);
  }

  public static AllFencesUseCase newInstance(RiderFenceRepository zoneRepo) {
    return new AllFencesUseCase(zoneRepo);
  }
}
