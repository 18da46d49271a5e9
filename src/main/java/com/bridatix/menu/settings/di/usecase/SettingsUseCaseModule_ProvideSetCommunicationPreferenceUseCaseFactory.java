/*
 * Supplies a SetCommunicationPreferenceUseCase by passing the RiderSettingsRepository from the
 * stored provider to the use-case module's provide method. Either create overload produces the
 * factory, and get performs the lookup and the module call each time it runs. Null module results
 * are turned into an exception.
 */
package com.bridatix.menu.settings.di.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;
import com.bridatix.menu.settings.domain.usecase.SetCommunicationPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory implements Factory<SetCommunicationPreferenceUseCase> {
  /**
   * The repository is fetched from this provider only when get is called.
   */
  private final Provider<RiderSettingsRepository> repositoryProvider;

  public SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory(
      Provider<RiderSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCommunicationPreferenceUseCase get() {
    // The provider is asked again on each call, so sharing of the repository follows that
    // provider's scoping.
    return provideSetCommunicationPreferenceUseCase(repositoryProvider.get());
  }

  public static SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory create(
      javax.inject.Provider<RiderSettingsRepository> repositoryProvider) {
    // Both provider kinds are accepted; the javax.inject form is wrapped to match the stored field
    // type.
    return new SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory create(
      Provider<RiderSettingsRepository> repositoryProvider) {
    return new SettingsUseCaseModule_ProvideSetCommunicationPreferenceUseCaseFactory(repositoryProvider);
  }

  public static SetCommunicationPreferenceUseCase provideSetCommunicationPreferenceUseCase(
      RiderSettingsRepository repository) {
    // A null return from the module method makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(SettingsUseCaseModule.INSTANCE.provideSetCommunicationPreferenceUseCase(repository));
  }
}
