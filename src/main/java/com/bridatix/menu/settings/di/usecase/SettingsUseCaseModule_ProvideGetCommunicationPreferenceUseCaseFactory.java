/*
 * Supplies a GetCommunicationPreferenceUseCase by resolving a RiderSettingsRepository from its
 * provider and handing it to the use-case module's provide method. Either create overload stores
 * the provider. Each get call then resolves the repository and asks the module for a use case, and
 * a null result is rejected.
 */
package com.bridatix.menu.settings.di.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;
import com.bridatix.menu.settings.domain.usecase.GetCommunicationPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory implements Factory<GetCommunicationPreferenceUseCase> {
  private final Provider<RiderSettingsRepository> repositoryProvider;

  public SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory(
      Provider<RiderSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommunicationPreferenceUseCase get() {
    // The repository provider is queried on every call, so whether several use cases share one
    // repository depends on how that provider is scoped.
    return provideGetCommunicationPreferenceUseCase(repositoryProvider.get());
  }

  public static SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory create(
      javax.inject.Provider<RiderSettingsRepository> repositoryProvider) {
    // The javax.inject.Provider is wrapped so that it is stored as the same provider type the
    // other overload accepts.
    return new SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory create(
      Provider<RiderSettingsRepository> repositoryProvider) {
    return new SettingsUseCaseModule_ProvideGetCommunicationPreferenceUseCaseFactory(repositoryProvider);
  }

  public static GetCommunicationPreferenceUseCase provideGetCommunicationPreferenceUseCase(
      RiderSettingsRepository repository) {
    // The static form can also be called directly with a repository. A null from the module still
    // causes a throw.
    return Preconditions.checkNotNullFromProvides(SettingsUseCaseModule.INSTANCE.provideGetCommunicationPreferenceUseCase(repository));
  }
}
