/*
 * Builds StartRideUseCase objects for Dagger from a provider of RiderChecklistRepository,
 * resolving the repository on each get() rather than at construction.
 */
package com.bridatix.rider_checklist.start.domain.usecase;

import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StartRideUseCase_Factory implements Factory<StartRideUseCase> {
  private final Provider<RiderChecklistRepository> repoProvider;

  public StartRideUseCase_Factory(Provider<RiderChecklistRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public StartRideUseCase get() {
    // Each call returns a new use case, and the repository it gets is whatever repoProvider yields
    // at that moment.
    return newInstance(repoProvider.get());
  }

  public static StartRideUseCase_Factory create(
      javax.inject.Provider<RiderChecklistRepository> repoProvider) {
    return new StartRideUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static StartRideUseCase_Factory create(
      Provider<RiderChecklistRepository> repoProvider) {
    return new StartRideUseCase_Factory(repoProvider);
  }

  /**
   * Callable directly with an existing repository, with no provider involved.
   */
  public static StartRideUseCase newInstance(RiderChecklistRepository repo) {
    return new StartRideUseCase(repo);
  }
}
