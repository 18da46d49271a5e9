/*
 * Builds CheckBeforeReservationUseCase objects for Dagger from a ReservationRepository provider.
 * get() takes a repository from that provider and passes it to newInstance, so every get() yields
 * a fresh use case. The two create overloads differ only in whether the provider must first be
 * adapted from the javax.inject type.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CheckBeforeReservationUseCase_Factory implements Factory<CheckBeforeReservationUseCase> {
  /**
   * Not called until get(), so building the factory creates no repository.
   */
  private final Provider<ReservationRepository> repositoryProvider;

  public CheckBeforeReservationUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckBeforeReservationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckBeforeReservationUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider so the stored field keeps the
    // dagger.internal.Provider type that get() relies on.
    return new CheckBeforeReservationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckBeforeReservationUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new CheckBeforeReservationUseCase_Factory(repositoryProvider);
  }

  public static CheckBeforeReservationUseCase newInstance(ReservationRepository repository) {
    return new CheckBeforeReservationUseCase(repository);
  }
}
