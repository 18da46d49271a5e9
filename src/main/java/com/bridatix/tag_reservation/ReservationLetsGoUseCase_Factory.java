/*
 * Hands Dagger a fresh ReservationLetsGoUseCase on each get(), constructed around whatever
 * ReservationActivityRepository the held provider returns at that time. Callers with a
 * javax.inject provider go through the create overload that wraps it via
 * Providers.asDaggerProvider, while newInstance skips providers entirely.
 */
package com.bridatix.tag_reservation;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationLetsGoUseCase_Factory implements Factory<ReservationLetsGoUseCase> {
  /**
   * Stored once and never replaced; the repository lookup is deferred to get() rather than done at
   * construction.
   */
  private final Provider<ReservationActivityRepository> repositoryProvider;

  public ReservationLetsGoUseCase_Factory(
      Provider<ReservationActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservationLetsGoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ReservationLetsGoUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationLetsGoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReservationLetsGoUseCase_Factory create(
      Provider<ReservationActivityRepository> repositoryProvider) {
    return new ReservationLetsGoUseCase_Factory(repositoryProvider);
  }

  public static ReservationLetsGoUseCase newInstance(ReservationActivityRepository repository) {
    return new ReservationLetsGoUseCase(repository);
  }
}
