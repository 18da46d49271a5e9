/*
 * Builds FavoriteDriverVM objects that each take a TrackEventsUseCase. The provider is stored
 * unresolved and queried on every get(), so whether two view models share one use case depends on
 * how that provider is scoped.
 */
package com.bridatix.review.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavoriteDriverVM_Factory implements Factory<FavoriteDriverVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public FavoriteDriverVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public FavoriteDriverVM get() {
    return newInstance(trackEventsUseCaseProvider.get());
  }

  /**
   * Adapts a javax.inject provider via Providers.asDaggerProvider, so both overloads end in the
   * same constructor.
   */
  public static FavoriteDriverVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriverVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static FavoriteDriverVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new FavoriteDriverVM_Factory(trackEventsUseCaseProvider);
  }

  /**
   * Constructs directly from a use case the caller already holds, skipping the provider.
   */
  public static FavoriteDriverVM newInstance(TrackEventsUseCase teuc) {
    return new FavoriteDriverVM(teuc);
  }
}
