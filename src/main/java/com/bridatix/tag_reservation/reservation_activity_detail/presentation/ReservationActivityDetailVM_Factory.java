/*
 * Builds ReservationActivityDetailVM instances for the Dagger graph from five providers:
 * reservation detail lookup, event tracking, reservation editing, cancellation and default payment
 * card lookup. The constructor only stores the providers. Each get() asks every provider once and
 * passes the five results in a fixed order to newInstance, which calls the view model constructor.
 * Nothing is cached, so every get() produces a new view model.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import com.bridatix.menu.payment.domain.usecase.PassengerGetDefaultCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.CancelReservationUseCase;
import com.bridatix.tag_reservation.reservation_activity.domain.usecase.GetReservationDetailUseCase;
import com.bridatix.tag_reservation.reservation_summary.ReservationEditUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationActivityDetailVM_Factory implements Factory<ReservationActivityDetailVM> {
  private final Provider<GetReservationDetailUseCase> getReservationDetailUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventUseCaseProvider;

  private final Provider<ReservationEditUseCase> reservationEditUseCaseProvider;

  /**
   * Fourth dependency, a CancelReservationUseCase, passed where the constructor expects the cancel
   * use case.
   */
  private final Provider<CancelReservationUseCase> reservationCancelUseCaseProvider;

  /**
   * Fifth and last dependency, for the passenger's default payment card.
   */
  private final Provider<PassengerGetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  public ReservationActivityDetailVM_Factory(
      Provider<GetReservationDetailUseCase> getReservationDetailUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider,
      Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      Provider<CancelReservationUseCase> reservationCancelUseCaseProvider,
      Provider<PassengerGetDefaultCardUseCase> getDefaultCardUseCaseProvider) {
    this.getReservationDetailUseCaseProvider = getReservationDetailUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.reservationEditUseCaseProvider = reservationEditUseCaseProvider;
    this.reservationCancelUseCaseProvider = reservationCancelUseCaseProvider;
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
  }

  @Override
  public ReservationActivityDetailVM get() {
    // Providers are read left to right, so the detail, tracking, edit, cancel and card use cases
    // are resolved in that order. The five types are all distinct, so two swapped arguments would
    // not compile.
    return newInstance(getReservationDetailUseCaseProvider.get(), trackEventUseCaseProvider.get(), reservationEditUseCaseProvider.get(), reservationCancelUseCaseProvider.get(), getDefaultCardUseCaseProvider.get());
  }

  public static ReservationActivityDetailVM_Factory create(
      javax.inject.Provider<GetReservationDetailUseCase> getReservationDetailUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventUseCaseProvider,
      javax.inject.Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      javax.inject.Provider<CancelReservationUseCase> reservationCancelUseCaseProvider,
      javax.inject.Provider<PassengerGetDefaultCardUseCase> getDefaultCardUseCaseProvider) {
    // Each of the five javax.inject providers is wrapped on its own, and the wrapped providers
    // keep the same order as the parameters.
    return new ReservationActivityDetailVM_Factory(Providers.asDaggerProvider(getReservationDetailUseCaseProvider), Providers.asDaggerProvider(trackEventUseCaseProvider), Providers.asDaggerProvider(reservationEditUseCaseProvider), Providers.asDaggerProvider(reservationCancelUseCaseProvider), Providers.asDaggerProvider(getDefaultCardUseCaseProvider));
  }

  public static ReservationActivityDetailVM_Factory create(
      Provider<GetReservationDetailUseCase> getReservationDetailUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventUseCaseProvider,
      Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      Provider<CancelReservationUseCase> reservationCancelUseCaseProvider,
      Provider<PassengerGetDefaultCardUseCase> getDefaultCardUseCaseProvider) {
    return new ReservationActivityDetailVM_Factory(getReservationDetailUseCaseProvider, trackEventUseCaseProvider, reservationEditUseCaseProvider, reservationCancelUseCaseProvider, getDefaultCardUseCaseProvider);
  }

  /**
   * Static entry point that skips providers entirely, for when all five use cases are already
   * built. It is the one place in this factory that calls the constructor.
   */
  public static ReservationActivityDetailVM newInstance(
      GetReservationDetailUseCase getReservationDetailUseCase, TrackEventsUseCase trackEventUseCase,
      ReservationEditUseCase reservationEditUseCase,
      CancelReservationUseCase reservationCancelUseCase,
      PassengerGetDefaultCardUseCase getDefaultCardUseCase) {
    return new ReservationActivityDetailVM(getReservationDetailUseCase, trackEventUseCase, reservationEditUseCase, reservationCancelUseCase, getDefaultCardUseCase);
  }
}
