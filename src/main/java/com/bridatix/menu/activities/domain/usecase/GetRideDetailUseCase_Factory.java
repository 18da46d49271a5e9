/*
 * Supplies GetRideDetailUseCase objects to Dagger. get asks the stored provider for a
 * RiderActivityRepository and passes it to newInstance, which calls the use case constructor. The
 * javax.inject create overload wraps its argument with Providers.asDaggerProvider so it can share
 * the Dagger-typed constructor.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.menu.activities.domain.repository.RiderActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetRideDetailUseCase_Factory implements Factory<GetRideDetailUseCase> {
  private final Provider<RiderActivityRepository> riderActivityRepositoryProvider;

  public GetRideDetailUseCase_Factory(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    this.riderActivityRepositoryProvider = riderActivityRepositoryProvider;
  }

  @Override
  public GetRideDetailUseCase get() {
    // Returns a fresh use case on each call; only the repository's lifetime is decided by its
    // provider.
    return newInstance(riderActivityRepositoryProvider.get());
  }

  public static GetRideDetailUseCase_Factory create(
      javax.inject.Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetRideDetailUseCase_Factory(Providers.asDaggerProvider(riderActivityRepositoryProvider));
  }

  public static GetRideDetailUseCase_Factory create(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetRideDetailUseCase_Factory(riderActivityRepositoryProvider);
  }

  public static GetRideDetailUseCase newInstance(RiderActivityRepository riderActivityRepository) {
    return new GetRideDetailUseCase(riderActivityRepository);
  }
}
