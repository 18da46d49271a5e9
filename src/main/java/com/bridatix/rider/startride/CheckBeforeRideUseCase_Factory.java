/*
 * Supplies CheckBeforeRideUseCase objects to Dagger: get() pulls a RideStartedRepository from the
 * stored provider and passes it to newInstance, which calls the constructor. Either create
 * overload builds the factory, and both leave it holding a Dagger provider.
 */
package com.bridatix.rider.startride;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckBeforeRideUseCase_Factory implements Factory<CheckBeforeRideUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public CheckBeforeRideUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CheckBeforeRideUseCase get() {
    // The repository is requested on every call, so whether use cases share one repository depends
    // on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static CheckBeforeRideUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new CheckBeforeRideUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static CheckBeforeRideUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new CheckBeforeRideUseCase_Factory(repoProvider);
  }

  public static CheckBeforeRideUseCase newInstance(RideStartedRepository repo) {
    return new CheckBeforeRideUseCase(repo);
  }
}
