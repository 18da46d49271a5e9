/*
 * Supplies a GetReservationsUseCase for the Dagger graph from a ReservationActivityRepository. get
 * obtains the repository from its provider and routes it through provideGetReservationsUseCase.
 * That method delegates to the shared ReservationActivityUseCaseModule instance and guards against
 * a null return. The create overloads build the factory from either a Dagger provider or a wrapped
 * javax.inject provider.
 */
package com.bridatix.tag_reservation.reservation_activity.di.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory implements Factory<GetReservationsUseCase> {
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public GetReservationsUseCase get() {
    // Each call asks the provider again, so this factory holds no instance of its own.
    return provideGetReservationsUseCase(reservationActivityRepositoryProvider.get());
  }

  public static ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // The javax.inject provider is adapted first, because the field only holds a Dagger Provider.
    return new ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new ReservationActivityUseCaseModule_ProvideGetReservationsUseCaseFactory(reservationActivityRepositoryProvider);
  }

  public static GetReservationsUseCase provideGetReservationsUseCase(
      ReservationActivityRepository reservationActivityRepository) {
    // A null result from the module triggers a NullPointerException, so null is never injected.
    return Preconditions.checkNotNullFromProvides(ReservationActivityUseCaseModule.INSTANCE.provideGetReservationsUseCase(reservationActivityRepository));
  }
}
