/*
 * Builds IotUnlockUseCase instances for Dagger by resolving the stored RideStartedRepository
 * provider inside get() and constructing the use case through newInstance. The javax.inject
 * overload of create converts its argument with Providers.asDaggerProvider, so the single field
 * always has the Dagger provider type.
 */
package com.bridatix.rider.startride;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IotUnlockUseCase_Factory implements Factory<IotUnlockUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public IotUnlockUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public IotUnlockUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static IotUnlockUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new IotUnlockUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static IotUnlockUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new IotUnlockUseCase_Factory(repoProvider);
  }

  public static IotUnlockUseCase newInstance(RideStartedRepository repo) {
    return new IotUnlockUseCase(repo);
  }
}
