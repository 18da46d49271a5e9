/*
 * Supplies a CancelReservationUseCase built from a ReservationActivityRepository. get pulls the
 * repository from the stored provider on every call and passes it to the static provide method.
 * That method delegates to the shared ReservationActivityUseCaseModule instance and fails on a
 * null result. Callers that already hold a repository can skip the factory object and call
 * provideCancelReservationUseCase directly.
 */
package com.bridatix.tag_reservation.reservation_activity.di.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.CancelReservationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory implements Factory<CancelReservationUseCase> {
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public CancelReservationUseCase get() {
    // Nothing is cached here, so each call returns whatever the module method produces for the
    // repository the provider currently yields.
    return provideCancelReservationUseCase(reservationActivityRepositoryProvider.get());
  }

  public static ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // Wraps a javax.inject provider so it can be stored in the Dagger Provider field.
    return new ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new ReservationActivityUseCaseModule_ProvideCancelReservationUseCaseFactory(reservationActivityRepositoryProvider);
  }

  public static CancelReservationUseCase provideCancelReservationUseCase(
      ReservationActivityRepository reservationActivityRepository) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ReservationActivityUseCaseModule.INSTANCE.provideCancelReservationUseCase(reservationActivityRepository));
  }
}
