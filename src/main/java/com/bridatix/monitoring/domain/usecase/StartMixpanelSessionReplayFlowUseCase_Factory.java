/*
 * Supplies StartMixpanelSessionReplayFlowUseCase objects to a Dagger graph from a single
 * MixpanelSessionReplayRepository provider. A caller obtains the factory through the create
 * overload that matches its provider type. It then calls get, which reads one repository and hands
 * it to newInstance to run the constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StartMixpanelSessionReplayFlowUseCase_Factory implements Factory<StartMixpanelSessionReplayFlowUseCase> {
  private final Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider;

  public StartMixpanelSessionReplayFlowUseCase_Factory(
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider) {
    this.mixpanelSessionReplayRepositoryProvider = mixpanelSessionReplayRepositoryProvider;
  }

  @Override
  public StartMixpanelSessionReplayFlowUseCase get() {
    // Builds a new use case on each call; whether use cases share a repository is decided by the
    // provider's binding, not here.
    return newInstance(mixpanelSessionReplayRepositoryProvider.get());
  }

  public static StartMixpanelSessionReplayFlowUseCase_Factory create(
      javax.inject.Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider) {
    return new StartMixpanelSessionReplayFlowUseCase_Factory(Providers.asDaggerProvider(mixpanelSessionReplayRepositoryProvider));
  }

  public static StartMixpanelSessionReplayFlowUseCase_Factory create(
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider) {
    return new StartMixpanelSessionReplayFlowUseCase_Factory(mixpanelSessionReplayRepositoryProvider);
  }

  public static StartMixpanelSessionReplayFlowUseCase newInstance(
      MixpanelSessionReplayRepository mixpanelSessionReplayRepository) {
    // Static, so a repository already in hand can be turned into a use case without a provider.
    return new StartMixpanelSessionReplayFlowUseCase(mixpanelSessionReplayRepository);
  }
}
