/*
 * Creates MasterpassAnalyticsImpl objects for injection. On each get it fetches a
 * TrackEventsUseCase from its provider and passes it through newInstance. create adapts
 * javax.inject providers to Dagger providers and stores Dagger providers unchanged.
 */
package com.bridatix.masterpass.data.repository;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassAnalyticsImpl_Factory implements Factory<MasterpassAnalyticsImpl> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public MasterpassAnalyticsImpl_Factory(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public MasterpassAnalyticsImpl get() {
    // A new MasterpassAnalyticsImpl is built on every call, because this factory keeps no instance
    // between calls.
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static MasterpassAnalyticsImpl_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new MasterpassAnalyticsImpl_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static MasterpassAnalyticsImpl_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new MasterpassAnalyticsImpl_Factory(trackEventsUseCaseProvider);
  }

  public static MasterpassAnalyticsImpl newInstance(TrackEventsUseCase trackEventsUseCase) {
    return new MasterpassAnalyticsImpl(trackEventsUseCase);
  }
}
