/*
 * Creates GetDriverBadgesUseCase objects around a TripPassengerRepository. Each get() resolves the
 * stored repository provider and passes the result to newInstance, which calls the constructor and
 * returns a new use case each time.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.trip.domain.repository.TripPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDriverBadgesUseCase_Factory implements Factory<GetDriverBadgesUseCase> {
  private final Provider<TripPassengerRepository> repositoryProvider;

  public GetDriverBadgesUseCase_Factory(Provider<TripPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDriverBadgesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider into the dagger.internal Provider type. The other overload takes
   * that type directly.
   */
  public static GetDriverBadgesUseCase_Factory create(
      javax.inject.Provider<TripPassengerRepository> repositoryProvider) {
    return new GetDriverBadgesUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDriverBadgesUseCase_Factory create(
      Provider<TripPassengerRepository> repositoryProvider) {
    return new GetDriverBadgesUseCase_Factory(repositoryProvider);
  }

  /**
   * Usable on its own when a repository object is already available.
   */
  public static GetDriverBadgesUseCase newInstance(TripPassengerRepository repository) {
    return new GetDriverBadgesUseCase(repository);
  }
}
