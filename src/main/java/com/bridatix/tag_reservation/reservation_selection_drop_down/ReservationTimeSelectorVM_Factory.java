/*
 * Builds ReservationTimeSelectorVM instances for Dagger. The factory keeps one provider of the
 * tracking use case, and on each request it resolves that provider and passes the result to the
 * view model constructor.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationTimeSelectorVM_Factory implements Factory<ReservationTimeSelectorVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public ReservationTimeSelectorVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public ReservationTimeSelectorVM get() {
    // Each call resolves the provider again and constructs a new view model, so no view model
    // instance is cached here.
    return newInstance(trackEventsUseCaseProvider.get());
  }

  /**
   * This overload accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so
   * the stored field always has Dagger's Provider type.
   */
  public static ReservationTimeSelectorVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ReservationTimeSelectorVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static ReservationTimeSelectorVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new ReservationTimeSelectorVM_Factory(trackEventsUseCaseProvider);
  }

  /**
   * Builds the view model directly from an already resolved use case, without going through any
   * provider.
   */
  public static ReservationTimeSelectorVM newInstance(TrackEventsUseCase teuc) {
    return new ReservationTimeSelectorVM(teuc);
  }
}
