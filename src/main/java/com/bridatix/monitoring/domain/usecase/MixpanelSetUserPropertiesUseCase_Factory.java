/*
 * Supplies MixpanelSetUserPropertiesUseCase objects to a Dagger graph from a single
 * MixpanelRepository provider. create hands back the factory and adapts a javax.inject provider
 * when needed. get fetches a repository and calls newInstance, which runs the constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.MixpanelRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelSetUserPropertiesUseCase_Factory implements Factory<MixpanelSetUserPropertiesUseCase> {
  private final Provider<MixpanelRepository> mixpanelRepositoryProvider;

  public MixpanelSetUserPropertiesUseCase_Factory(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    this.mixpanelRepositoryProvider = mixpanelRepositoryProvider;
  }

  @Override
  public MixpanelSetUserPropertiesUseCase get() {
    // Builds a new use case on each call; whether the repository is shared depends on how its
    // provider is bound.
    return newInstance(mixpanelRepositoryProvider.get());
  }

  public static MixpanelSetUserPropertiesUseCase_Factory create(
      javax.inject.Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    // Wraps the javax.inject.Provider, so the field always holds Dagger's provider type.
    return new MixpanelSetUserPropertiesUseCase_Factory(Providers.asDaggerProvider(mixpanelRepositoryProvider));
  }

  public static MixpanelSetUserPropertiesUseCase_Factory create(
      Provider<MixpanelRepository> mixpanelRepositoryProvider) {
    return new MixpanelSetUserPropertiesUseCase_Factory(mixpanelRepositoryProvider);
  }

  public static MixpanelSetUserPropertiesUseCase newInstance(
      MixpanelRepository mixpanelRepository) {
    return new MixpanelSetUserPropertiesUseCase(mixpanelRepository);
  }
}
