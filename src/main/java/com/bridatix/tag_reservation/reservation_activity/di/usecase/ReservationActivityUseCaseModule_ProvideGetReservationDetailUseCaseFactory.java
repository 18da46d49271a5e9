/*
 * Supplies a GetReservationDetailUseCase that depends on a ReservationActivityRepository. On each
 * get, the repository comes from the stored provider and goes to
 * provideGetReservationDetailUseCase. That method calls the shared
 * ReservationActivityUseCaseModule instance and refuses a null result. Either provider type can be
 * used through the two create overloads, and a javax.inject provider is wrapped before being
 * stored.
 */
package com.bridatix.tag_reservation.reservation_activity.di.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory implements Factory<GetReservationDetailUseCase> {
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public GetReservationDetailUseCase get() {
    // The repository is fetched on every call rather than once, so a scoped provider decides
    // whether it is reused.
    return provideGetReservationDetailUseCase(reservationActivityRepositoryProvider.get());
  }

  public static ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // The adapter lets the constructor keep a single Dagger Provider type for both entry points.
    return new ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new ReservationActivityUseCaseModule_ProvideGetReservationDetailUseCaseFactory(reservationActivityRepositoryProvider);
  }

  public static GetReservationDetailUseCase provideGetReservationDetailUseCase(
      ReservationActivityRepository reservationActivityRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException before
    // the use case reaches any consumer.
    return Preconditions.checkNotNullFromProvides(ReservationActivityUseCaseModule.INSTANCE.provideGetReservationDetailUseCase(reservationActivityRepository));
  }
}
