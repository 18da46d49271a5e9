/*
 * Produces RideStatusUseCase objects by taking a RideStartedRepository from the repoProvider field
 * in get() and passing it to newInstance, which calls the use-case constructor. Callers with a
 * javax.inject provider use the first create overload, which converts it, and callers with a
 * Dagger provider use the second, which stores it as is.
 */
package com.bridatix.rider.startride;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideStatusUseCase_Factory implements Factory<RideStatusUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public RideStatusUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RideStatusUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static RideStatusUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new RideStatusUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static RideStatusUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new RideStatusUseCase_Factory(repoProvider);
  }

  public static RideStatusUseCase newInstance(RideStartedRepository repo) {
    return new RideStatusUseCase(repo);
  }
}
