/*
 * Builds InitializeMixpanelSessionReplayUseCase objects for a Dagger graph from two providers, one
 * for the session replay repository and one for the MixpanelAPI client. The graph passes providers
 * to a create overload, keeps the factory it gets back, and calls get whenever it needs a use
 * case. get takes one value from each provider and hands both to newInstance, which runs the
 * constructor. The two final provider fields are the factory's only state.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InitializeMixpanelSessionReplayUseCase_Factory implements Factory<InitializeMixpanelSessionReplayUseCase> {
  private final Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public InitializeMixpanelSessionReplayUseCase_Factory(
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.mixpanelSessionReplayRepositoryProvider = mixpanelSessionReplayRepositoryProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public InitializeMixpanelSessionReplayUseCase get() {
    // Providers are asked in argument order, repository first and then the API client. Each call
    // yields a new use case object.
    return newInstance(mixpanelSessionReplayRepositoryProvider.get(), mixpanelAPIProvider.get());
  }

  public static InitializeMixpanelSessionReplayUseCase_Factory create(
      javax.inject.Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      javax.inject.Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new InitializeMixpanelSessionReplayUseCase_Factory(Providers.asDaggerProvider(mixpanelSessionReplayRepositoryProvider), Providers.asDaggerProvider(mixpanelAPIProvider));
  }

  public static InitializeMixpanelSessionReplayUseCase_Factory create(
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new InitializeMixpanelSessionReplayUseCase_Factory(mixpanelSessionReplayRepositoryProvider, mixpanelAPIProvider);
  }

  public static InitializeMixpanelSessionReplayUseCase newInstance(
      MixpanelSessionReplayRepository mixpanelSessionReplayRepository, MixpanelAPI mixpanelAPI) {
    return new InitializeMixpanelSessionReplayUseCase(mixpanelSessionReplayRepository, mixpanelAPI);
  }
}
