/*
 * Builds CommentVM objects that each need a TrackEventsUseCase. The constructor only stores the
 * provider, and every get() asks it again, so the provider's own scoping decides whether the use
 * case is shared.
 */
package com.bridatix.review.presentation;

import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommentVM_Factory implements Factory<CommentVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public CommentVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public CommentVM get() {
    return newInstance(trackEventsUseCaseProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads reach the
   * same constructor.
   */
  public static CommentVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new CommentVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static CommentVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new CommentVM_Factory(trackEventsUseCaseProvider);
  }

  /**
   * Builds directly from a use case already at hand, bypassing any provider.
   */
  public static CommentVM newInstance(TrackEventsUseCase teuc) {
    return new CommentVM(teuc);
  }
}
