/*
 * Builds DynamicWebViewVM instances for Dagger from a single tracking-use-case provider. get()
 * resolves that provider and passes the result to newInstance, which runs the constructor.
 */
package com.bridatix.webview.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DynamicWebViewVM_Factory implements Factory<DynamicWebViewVM> {
  /**
   * Resolved only inside get(); its scope decides whether instances share one use case.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public DynamicWebViewVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public DynamicWebViewVM get() {
    return newInstance(trackEventsUseCaseProvider.get());
  }

  public static DynamicWebViewVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Wraps a javax.inject provider so the field keeps the Dagger provider type.
    return new DynamicWebViewVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static DynamicWebViewVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new DynamicWebViewVM_Factory(trackEventsUseCaseProvider);
  }

  public static DynamicWebViewVM newInstance(TrackEventsUseCase trackEventsUseCase) {
    // Direct construction path for callers that already hold the use case.
    return new DynamicWebViewVM(trackEventsUseCase);
  }
}
