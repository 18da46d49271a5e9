/*
 * Produces GetSlowSpeedAreaInfoUseCase for Dagger. get() asks repositoryProvider for a
 * ReservationRepository and forwards it to newInstance, which calls the use case constructor.
 * create accepts a javax.inject or Dagger provider, and wraps the former with
 * Providers.asDaggerProvider.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetSlowSpeedAreaInfoUseCase_Factory implements Factory<GetSlowSpeedAreaInfoUseCase> {
  private final Provider<ReservationRepository> repositoryProvider;

  public GetSlowSpeedAreaInfoUseCase_Factory(
      Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSlowSpeedAreaInfoUseCase get() {
    // A new use case is created per call, while the repository is whatever the provider returns,
    // scoped or not.
    return newInstance(repositoryProvider.get());
  }

  public static GetSlowSpeedAreaInfoUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    return new GetSlowSpeedAreaInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSlowSpeedAreaInfoUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new GetSlowSpeedAreaInfoUseCase_Factory(repositoryProvider);
  }

  public static GetSlowSpeedAreaInfoUseCase newInstance(ReservationRepository repository) {
    // Direct construction path used by get() and usable without Dagger when a repository is
    // already at hand.
    return new GetSlowSpeedAreaInfoUseCase(repository);
  }
}
