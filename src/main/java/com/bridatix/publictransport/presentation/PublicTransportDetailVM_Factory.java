/*
 * Creates PublicTransportDetailVM instances for Dagger from a single TrackEventsUseCase provider.
 * get() fetches the use case and passes it to newInstance, which calls the view model constructor.
 * The two create overloads store the provider, wrapping a javax.inject one through
 * Providers.asDaggerProvider.
 */
package com.bridatix.publictransport.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PublicTransportDetailVM_Factory implements Factory<PublicTransportDetailVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PublicTransportDetailVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PublicTransportDetailVM get() {
    // Each call yields a new view model, built with the use case the provider returns at that
    // moment.
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static PublicTransportDetailVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PublicTransportDetailVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static PublicTransportDetailVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PublicTransportDetailVM_Factory(trackEventsUseCaseProvider);
  }

  public static PublicTransportDetailVM newInstance(TrackEventsUseCase trackEventsUseCase) {
    return new PublicTransportDetailVM(trackEventsUseCase);
  }
}
