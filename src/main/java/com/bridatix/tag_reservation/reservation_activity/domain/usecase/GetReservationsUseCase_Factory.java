/*
 * Supplies GetReservationsUseCase to the Dagger graph. get() pulls a ReservationActivityRepository
 * from the stored provider and passes it to newInstance, which can also be called on its own when
 * a repository is already at hand.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetReservationsUseCase_Factory implements Factory<GetReservationsUseCase> {
  /**
   * Not read at construction time; the repository is only requested when get() runs.
   */
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public GetReservationsUseCase_Factory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public GetReservationsUseCase get() {
    // Creates a new use case per call; nothing is kept between calls.
    return newInstance(reservationActivityRepositoryProvider.get());
  }

  public static GetReservationsUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // Adapter path for javax.inject providers; the other overload stores the Dagger provider as
    // is.
    return new GetReservationsUseCase_Factory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static GetReservationsUseCase_Factory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new GetReservationsUseCase_Factory(reservationActivityRepositoryProvider);
  }

  public static GetReservationsUseCase newInstance(
      ReservationActivityRepository reservationActivityRepository) {
    return new GetReservationsUseCase(reservationActivityRepository);
  }
}
