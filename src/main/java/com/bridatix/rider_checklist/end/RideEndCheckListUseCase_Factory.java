/*
 * Supplies RideEndCheckListUseCase instances for Dagger. It stores one RideStartedRepository
 * provider and resolves it on every get(), then builds a fresh use case through newInstance.
 * Either create overload can be used, depending on which provider type the caller holds.
 */
package com.bridatix.rider_checklist.end;

import com.bridatix.rider.startride.RideStartedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideEndCheckListUseCase_Factory implements Factory<RideEndCheckListUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public RideEndCheckListUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RideEndCheckListUseCase get() {
    // The provider is asked again on every call, so whether repositories are shared depends on
    // that provider's own scope.
    return newInstance(repoProvider.get());
  }

  public static RideEndCheckListUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new RideEndCheckListUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static RideEndCheckListUseCase_Factory create(
      Provider<RideStartedRepository> repoProvider) {
    return new RideEndCheckListUseCase_Factory(repoProvider);
  }

  public static RideEndCheckListUseCase newInstance(RideStartedRepository repo) {
    return new RideEndCheckListUseCase(repo);
  }
}
