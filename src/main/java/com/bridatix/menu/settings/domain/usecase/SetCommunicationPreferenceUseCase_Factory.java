/*
 * Builds a SetCommunicationPreferenceUseCase through its constructor, passing the
 * RiderSettingsRepository drawn from the stored provider. Either create overload builds the
 * factory. Each get call resolves the repository and hands it to newInstance.
 */
package com.bridatix.menu.settings.domain.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetCommunicationPreferenceUseCase_Factory implements Factory<SetCommunicationPreferenceUseCase> {
  /**
   * The repository is kept as a provider and resolved only inside get.
   */
  private final Provider<RiderSettingsRepository> riderSettingsRepositoryProvider;

  public SetCommunicationPreferenceUseCase_Factory(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    this.riderSettingsRepositoryProvider = riderSettingsRepositoryProvider;
  }

  @Override
  public SetCommunicationPreferenceUseCase get() {
    // A fresh use case is constructed on every call, and the repository provider is queried anew
    // each time.
    return newInstance(riderSettingsRepositoryProvider.get());
  }

  public static SetCommunicationPreferenceUseCase_Factory create(
      javax.inject.Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new SetCommunicationPreferenceUseCase_Factory(Providers.asDaggerProvider(riderSettingsRepositoryProvider));
  }

  public static SetCommunicationPreferenceUseCase_Factory create(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new SetCommunicationPreferenceUseCase_Factory(riderSettingsRepositoryProvider);
  }

  public static SetCommunicationPreferenceUseCase newInstance(
      RiderSettingsRepository riderSettingsRepository) {
    // The constructor always returns an object, so this path has no null check.
    return new SetCommunicationPreferenceUseCase(riderSettingsRepository);
  }
}
