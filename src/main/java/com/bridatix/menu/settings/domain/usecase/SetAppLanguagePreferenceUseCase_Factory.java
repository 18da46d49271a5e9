/*
 * Builds a SetAppLanguagePreferenceUseCase with its constructor, using the RiderSettingsRepository
 * from the stored provider. One of the create overloads builds the factory. Each get call resolves
 * the repository and passes it to newInstance.
 */
package com.bridatix.menu.settings.domain.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetAppLanguagePreferenceUseCase_Factory implements Factory<SetAppLanguagePreferenceUseCase> {
  /**
   * The repository is looked up only when get runs, not when the factory is constructed.
   */
  private final Provider<RiderSettingsRepository> riderSettingsRepositoryProvider;

  public SetAppLanguagePreferenceUseCase_Factory(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    this.riderSettingsRepositoryProvider = riderSettingsRepositoryProvider;
  }

  @Override
  public SetAppLanguagePreferenceUseCase get() {
    // Each call yields a separate use case, while the repository it holds depends on the
    // provider's scoping.
    return newInstance(riderSettingsRepositoryProvider.get());
  }

  public static SetAppLanguagePreferenceUseCase_Factory create(
      javax.inject.Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new SetAppLanguagePreferenceUseCase_Factory(Providers.asDaggerProvider(riderSettingsRepositoryProvider));
  }

  public static SetAppLanguagePreferenceUseCase_Factory create(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new SetAppLanguagePreferenceUseCase_Factory(riderSettingsRepositoryProvider);
  }

  public static SetAppLanguagePreferenceUseCase newInstance(
      RiderSettingsRepository riderSettingsRepository) {
    // Direct construction means the result is never null, so no check follows.
    return new SetAppLanguagePreferenceUseCase(riderSettingsRepository);
  }
}
