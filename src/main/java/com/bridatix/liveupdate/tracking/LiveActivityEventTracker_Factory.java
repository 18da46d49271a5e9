/*
 * Creates LiveActivityEventTracker objects around a TrackEventsUseCase obtained from a provider.
 * Each get() fetches the use case and builds a new tracker through newInstance. One create
 * overload adapts javax.inject providers with Providers.asDaggerProvider, and the other stores a
 * dagger.internal.Provider as it is.
 */
package com.bridatix.liveupdate.tracking;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveActivityEventTracker_Factory implements Factory<LiveActivityEventTracker> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public LiveActivityEventTracker_Factory(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public LiveActivityEventTracker get() {
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static LiveActivityEventTracker_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new LiveActivityEventTracker_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static LiveActivityEventTracker_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new LiveActivityEventTracker_Factory(trackEventsUseCaseProvider);
  }

  /**
   * This is the only place in this factory that calls the tracker's constructor, so a change to
   * its parameters is made here and in get().
   */
  public static LiveActivityEventTracker newInstance(TrackEventsUseCase trackEventsUseCase) {
    return new LiveActivityEventTracker(trackEventsUseCase);
  }
}
