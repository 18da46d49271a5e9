/*
 * Supplies a SetAppLanguagePreferenceUseCase by handing the RiderSettingsRepository from the
 * stored provider to the use-case module's provide method. The factory is built through either
 * create overload. Each get call resolves the repository again and passes it on, and a null from
 * the module is rejected.
 */
package com.bridatix.menu.settings.di.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;
import com.bridatix.menu.settings.domain.usecase.SetAppLanguagePreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory implements Factory<SetAppLanguagePreferenceUseCase> {
  /**
   * The repository is not resolved at construction time, only when get runs.
   */
  private final Provider<RiderSettingsRepository> repositoryProvider;

  public SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory(
      Provider<RiderSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAppLanguagePreferenceUseCase get() {
    // A new provider lookup happens on each call. Whether the module returns a fresh use case each
    // time is decided by the module method.
    return provideSetAppLanguagePreferenceUseCase(repositoryProvider.get());
  }

  public static SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory create(
      javax.inject.Provider<RiderSettingsRepository> repositoryProvider) {
    return new SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory create(
      Provider<RiderSettingsRepository> repositoryProvider) {
    return new SettingsUseCaseModule_ProvideSetAppLanguagePreferenceUseCaseFactory(repositoryProvider);
  }

  public static SetAppLanguagePreferenceUseCase provideSetAppLanguagePreferenceUseCase(
      RiderSettingsRepository repository) {
    // checkNotNullFromProvides throws when the module yields null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(SettingsUseCaseModule.INSTANCE.provideSetAppLanguagePreferenceUseCase(repository));
  }
}
