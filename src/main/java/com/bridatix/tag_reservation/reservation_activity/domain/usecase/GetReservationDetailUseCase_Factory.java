/*
 * Builds GetReservationDetailUseCase objects for the Dagger graph. Its one dependency, a
 * ReservationActivityRepository, comes from the provider given at construction; get() reads that
 * provider and delegates to the static newInstance.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.usecase;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetReservationDetailUseCase_Factory implements Factory<GetReservationDetailUseCase> {
  /**
   * Read once per get(), so any scoping of the repository comes from the provider itself.
   */
  private final Provider<ReservationActivityRepository> reservationActivityRepositoryProvider;

  public GetReservationDetailUseCase_Factory(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    this.reservationActivityRepositoryProvider = reservationActivityRepositoryProvider;
  }

  @Override
  public GetReservationDetailUseCase get() {
    // Each call yields a fresh use case, so two calls give two distinct objects even if they share
    // the repository.
    return newInstance(reservationActivityRepositoryProvider.get());
  }

  public static GetReservationDetailUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    // javax.inject providers are adapted through Providers.asDaggerProvider before being stored,
    // so both create overloads end in the same constructor.
    return new GetReservationDetailUseCase_Factory(Providers.asDaggerProvider(reservationActivityRepositoryProvider));
  }

  public static GetReservationDetailUseCase_Factory create(
      Provider<ReservationActivityRepository> reservationActivityRepositoryProvider) {
    return new GetReservationDetailUseCase_Factory(reservationActivityRepositoryProvider);
  }

  public static GetReservationDetailUseCase newInstance(
      ReservationActivityRepository reservationActivityRepository) {
    return new GetReservationDetailUseCase(reservationActivityRepository);
  }
}
