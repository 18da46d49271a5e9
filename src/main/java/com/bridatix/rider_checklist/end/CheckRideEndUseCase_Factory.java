/*
 * Builds CheckRideEndUseCase objects for Dagger. Each get() asks the stored provider for a
 * RideStartedRepository and hands it to newInstance, which is the only place the constructor is
 * called. The two create overloads accept either provider type, and both end up holding a Dagger
 * provider.
 */
package com.bridatix.rider_checklist.end;

import com.bridatix.rider.startride.RideStartedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckRideEndUseCase_Factory implements Factory<CheckRideEndUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public CheckRideEndUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckRideEndUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static CheckRideEndUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    // Wraps the javax.inject provider so the field keeps a single provider type.
    return new CheckRideEndUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static CheckRideEndUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new CheckRideEndUseCase_Factory(repoProvider);
  }

  public static CheckRideEndUseCase newInstance(RideStartedRepository repo) {
    return new CheckRideEndUseCase(repo);
  }
}
