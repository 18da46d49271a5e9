/*
 * Builds CancelReservationUseCase objects for the Dagger graph. The graph passes in a provider of
 * ReservationActivityRepository; each get() asks that provider for a repository and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CancelReservationUseCase_Factory implements Factory<CancelReservationUseCase> {
  /**
   * Queried on every get(); whether the same repository comes back each time depends on the
   * provider's scope, not on this class.
   */
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public CancelReservationUseCase_Factory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public CancelReservationUseCase get() {
    // Nothing is cached here, so each call returns a new use case.
    return newInstance(reservationActivityRepositoryProvider.get());
  }

  public static CancelReservationUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // Wraps the javax.inject provider so the field keeps the Dagger Provider type.
    return new CancelReservationUseCase_Factory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static CancelReservationUseCase_Factory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new CancelReservationUseCase_Factory(reservationActivityRepositoryProvider);
  }

  public static CancelReservationUseCase newInstance(
      ReservationActivityRepository reservationActivityRepository) {
    return new CancelReservationUseCase(reservationActivityRepository);
  }
}
