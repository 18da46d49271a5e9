/*
 * Builds RideDetailsVM view models, each constructed with a TrackEventsUseCase taken from the
 * stored provider when get() runs. The create overloads accept either provider type and adapt a
 * javax.inject provider first.
 */
package com.bridatix.searchdriver.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RideDetailsVM_Factory implements Factory<RideDetailsVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public RideDetailsVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public RideDetailsVM get() {
    // The use case is resolved per call, so each view model gets whatever the provider returns at
    // that moment.
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static RideDetailsVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new RideDetailsVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static RideDetailsVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new RideDetailsVM_Factory(trackEventsUseCaseProvider);
  }

  /**
   * Callers that already hold a TrackEventsUseCase can use this method directly.
   */
  public static RideDetailsVM newInstance(TrackEventsUseCase trackEventsUseCase) {
    return new RideDetailsVM(trackEventsUseCase);
  }
}
