/*
 * Builds ReservationEditUseCase objects for Dagger from one ReservationActivityRepository
 * provider. On each get, it resolves the repository and hands it to the use case constructor
 * through newInstance.
 */
package com.bridatix.tag_reservation.reservation_summary;

import com.bridatix.tag_reservation.reservation_activity.domain.repository.ReservationActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationEditUseCase_Factory implements Factory<ReservationEditUseCase> {
  private final Provider<ReservationActivityRepository> reservationRepositoryProvider;

  public ReservationEditUseCase_Factory(
      Provider<ReservationActivityRepository> reservationRepositoryProvider) {
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  @Override
  public ReservationEditUseCase get() {
    // A new use case is built on every call, and the repository is fetched from the provider each
    // time rather than stored.
    return newInstance(reservationRepositoryProvider.get());
  }

  /**
   * This overload accepts a javax.inject provider and adapts it with Providers.asDaggerProvider
   * before storing it, so both create overloads produce the same kind of factory.
   */
  public static ReservationEditUseCase_Factory create(
      javax.inject.Provider<ReservationActivityRepository> reservationRepositoryProvider) {
    return new ReservationEditUseCase_Factory(Providers.asDaggerProvider(reservationRepositoryProvider));
  }

  public static ReservationEditUseCase_Factory create(
      Provider<ReservationActivityRepository> reservationRepositoryProvider) {
    return new ReservationEditUseCase_Factory(reservationRepositoryProvider);
  }

  /**
   * Constructs the use case directly from an already resolved repository, with no provider
   * involved.
   */
  public static ReservationEditUseCase newInstance(
      ReservationActivityRepository reservationRepository) {
    return new ReservationEditUseCase(reservationRepository);
  }
}
