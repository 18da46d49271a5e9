/*
 * Creates RideEndUseCase objects for Dagger. get() resolves the stored RideStartedRepository
 * provider and passes the result to newInstance, so each call builds a new use case. The javax
 * create overload wraps its argument, and the other overload stores it unchanged.
 */
package com.bridatix.rider_checklist.end;

import com.bridatix.rider.startride.RideStartedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideEndUseCase_Factory implements Factory<RideEndUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public RideEndUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RideEndUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static RideEndUseCase_Factory create(javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new RideEndUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static RideEndUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new RideEndUseCase_Factory(repoProvider);
  }

  public static RideEndUseCase newInstance(RideStartedRepository repo) {
    return new RideEndUseCase(repo);
  }
}
