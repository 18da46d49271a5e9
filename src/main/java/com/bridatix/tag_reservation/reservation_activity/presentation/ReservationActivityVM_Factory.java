/*
 * Builds ReservationActivityVM instances for the Dagger graph from two providers, one for
 * GetReservationsUseCase and one for TrackEventsUseCase. Both providers are stored at
 * construction. Each get() asks each of them once and passes the results, in that order, to
 * newInstance.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityVM_Factory implements Factory<ReservationActivityVM> {
  private final Provider<GetReservationsUseCase> getReservationsUseCaseProvider;

  /**
   * Supplies the second constructor argument, after the reservations use case.
   */
  private final Provider<TrackEventsUseCase> trackEventUseCaseProvider;

  public ReservationActivityVM_Factory(
      Provider<GetReservationsUseCase> getReservationsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider) {
    this.getReservationsUseCaseProvider = getReservationsUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public ReservationActivityVM get() {
    // The argument order must match the ReservationActivityVM constructor, with the reservations
    // use case first and event tracking second; a new view model is built on each call.
    return newInstance(getReservationsUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static ReservationActivityVM_Factory create(
      javax.inject.Provider<GetReservationsUseCase> getReservationsUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventUseCaseProvider) {
    // Each javax.inject provider is wrapped separately before reaching the constructor.
    return new ReservationActivityVM_Factory(Providers.asDaggerProvider(getReservationsUseCaseProvider), Providers.asDaggerProvider(trackEventUseCaseProvider));
  }

  public static ReservationActivityVM_Factory create(
      Provider<GetReservationsUseCase> getReservationsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider) {
    return new ReservationActivityVM_Factory(getReservationsUseCaseProvider, trackEventUseCaseProvider);
  }

  public static ReservationActivityVM newInstance(GetReservationsUseCase getReservationsUseCase,
      TrackEventsUseCase trackEventUseCase) {
    return new ReservationActivityVM(getReservationsUseCase, trackEventUseCase);
  }
}
