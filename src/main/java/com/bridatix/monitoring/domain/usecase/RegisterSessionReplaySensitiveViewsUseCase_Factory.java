/*
 * Builds RegisterSessionReplaySensitiveViewsUseCase objects for a Dagger graph. Its one dependency
 * is SessionReplayViewMaskingRepository, imported from the data.repository package, and it arrives
 * through a provider. create returns the factory and adapts javax.inject providers when needed.
 * get reads a repository and passes it to newInstance, which runs the constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.data.repository.SessionReplayViewMaskingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RegisterSessionReplaySensitiveViewsUseCase_Factory implements Factory<RegisterSessionReplaySensitiveViewsUseCase> {
  private final Provider<SessionReplayViewMaskingRepository> sessionReplayViewMaskingRepositoryProvider;

  public RegisterSessionReplaySensitiveViewsUseCase_Factory(
      Provider<SessionReplayViewMaskingRepository> sessionReplayViewMaskingRepositoryProvider) {
    this.sessionReplayViewMaskingRepositoryProvider = sessionReplayViewMaskingRepositoryProvider;
  }

  @Override
  public RegisterSessionReplaySensitiveViewsUseCase get() {
    // Each call asks the provider again and returns a new use case object.
    return newInstance(sessionReplayViewMaskingRepositoryProvider.get());
  }

  public static RegisterSessionReplaySensitiveViewsUseCase_Factory create(
      javax.inject.Provider<SessionReplayViewMaskingRepository> sessionReplayViewMaskingRepositoryProvider) {
    // Wraps the javax.inject.Provider, so the stored field has Dagger's provider type.
    return new RegisterSessionReplaySensitiveViewsUseCase_Factory(Providers.asDaggerProvider(sessionReplayViewMaskingRepositoryProvider));
  }

  public static RegisterSessionReplaySensitiveViewsUseCase_Factory create(
      Provider<SessionReplayViewMaskingRepository> sessionReplayViewMaskingRepositoryProvider) {
    return new RegisterSessionReplaySensitiveViewsUseCase_Factory(sessionReplayViewMaskingRepositoryProvider);
  }

  public static RegisterSessionReplaySensitiveViewsUseCase newInstance(
      SessionReplayViewMaskingRepository sessionReplayViewMaskingRepository) {
    return new RegisterSessionReplaySensitiveViewsUseCase(sessionReplayViewMaskingRepository);
  }
}
