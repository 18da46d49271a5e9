/*
 * Produces MixpanelTrackEventUseCase objects for injection. One final field holds the
 * MixpanelRepository provider, get reads a repository from it on each call, and newInstance passes
 * that repository to the use case constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.MixpanelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelTrackEventUseCase_Factory implements Factory<MixpanelTrackEventUseCase> {
  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  public MixpanelTrackEventUseCase_Factory(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
  }

  @Override
  public MixpanelTrackEventUseCase get() {
    return newInstance(mixpanelRepositoryProvider.get());
  }

  public static MixpanelTrackEventUseCase_Factory create(
      javax.inject.Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    // Overload for javax.inject providers, which are adapted through Providers.asDaggerProvider
    // before they are stored.
    return new MixpanelTrackEventUseCase_Factory(Providers.asDaggerProvider(mixpanelRepositoryProvider));
  }

  public static MixpanelTrackEventUseCase_Factory create(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    return new MixpanelTrackEventUseCase_Factory(mixpanelRepositoryProvider);
  }

  /**
   * Direct constructor call, used by get and also available when a repository is already in hand.
   */
  public static MixpanelTrackEventUseCase newInstance(MixpanelRepository mixpanelRepository) {
    return new MixpanelTrackEventUseCase(mixpanelRepository);
  }
}
