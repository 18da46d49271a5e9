/*
 * Creates ReservationSummaryVM instances for Dagger from two providers, one for the edit use case
 * and one for event tracking. Each get resolves both providers and passes the results to the view
 * model constructor through newInstance. The two create overloads differ only in whether the
 * providers are first wrapped into Dagger's Provider type.
 */
package com.bridatix.tag_reservation.reservation_summary;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationSummaryVM_Factory implements Factory<ReservationSummaryVM> {
  private final Provider<ReservationEditUseCase> reservationEditUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public ReservationSummaryVM_Factory(
      Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.reservationEditUseCaseProvider = reservationEditUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public ReservationSummaryVM get() {
    // The edit use case is resolved before the tracking use case, and both are passed in that
    // order to match the constructor's parameters. A new view model results from every call.
    return newInstance(reservationEditUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static ReservationSummaryVM_Factory create(
      javax.inject.Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject provider is wrapped separately, and the argument order matches the
    // constructor.
    return new ReservationSummaryVM_Factory(Providers.asDaggerProvider(reservationEditUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static ReservationSummaryVM_Factory create(
      Provider<ReservationEditUseCase> reservationEditUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ReservationSummaryVM_Factory(reservationEditUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies without touching either provider.
   */
  public static ReservationSummaryVM newInstance(ReservationEditUseCase reuc,
      TrackEventsUseCase teuc) {
    return new ReservationSummaryVM(reuc, teuc);
  }
}
