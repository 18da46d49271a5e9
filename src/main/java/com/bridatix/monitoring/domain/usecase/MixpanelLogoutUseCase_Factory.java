/*
 * Builds MixpanelLogoutUseCase objects for a Dagger graph from three providers: the Mixpanel
 * repository, the session replay repository and the MixpanelAPI client. A caller gets the factory
 * from one of two create overloads, which differ only in whether the providers must be adapted
 * from javax.inject. The caller then calls get, which draws one value from each provider and
 * passes all three to newInstance, and newInstance calls the constructor. The three provider
 * fields are final and set once.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.MixpanelRepository;
import com.bridatix.monitoring.domain.repository.MixpanelSessionReplayRepository;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelLogoutUseCase_Factory implements Factory<MixpanelLogoutUseCase> {
  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  private final Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public MixpanelLogoutUseCase_Factory(Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
    this.mixpanelSessionReplayRepositoryProvider = mixpanelSessionReplayRepositoryProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelLogoutUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // the constructor parameters. Each call returns a new use case.
    return newInstance(mixpanelRepositoryProvider.get(), mixpanelSessionReplayRepositoryProvider.get(), mixpanelAPIProvider.get());
  }

  public static MixpanelLogoutUseCase_Factory create(
      javax.inject.Provider<MixpanelRepository> mixpanelRepositoryProvider,
      javax.inject.Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      javax.inject.Provider<MixpanelAPI> mixpanelAPIProvider) {
    // Each of the three javax.inject providers is wrapped separately before it is stored.
    return new MixpanelLogoutUseCase_Factory(Providers.asDaggerProvider(mixpanelRepositoryProvider), Providers.asDaggerProvider(mixpanelSessionReplayRepositoryProvider), Providers.asDaggerProvider(mixpanelAPIProvider));
  }

  public static MixpanelLogoutUseCase_Factory create(
      Provider<MixpanelRepository> mixpanelRepositoryProvider,
      Provider<MixpanelSessionReplayRepository> mixpanelSessionReplayRepositoryProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixpanelLogoutUseCase_Factory(mixpanelRepositoryProvider, mixpanelSessionReplayRepositoryProvider, mixpanelAPIProvider);
  }

  public static MixpanelLogoutUseCase newInstance(MixpanelRepository mixpanelRepository,
      MixpanelSessionReplayRepository mixpanelSessionReplayRepository, MixpanelAPI mixpanelAPI) {
    // Usable without the factory when all three dependencies are already at hand.
    return new MixpanelLogoutUseCase(mixpanelRepository, mixpanelSessionReplayRepository, mixpanelAPI);
  }
}
