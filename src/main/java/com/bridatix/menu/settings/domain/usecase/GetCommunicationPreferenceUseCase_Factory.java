/*
 * Builds a GetCommunicationPreferenceUseCase through its constructor, passing in the
 * RiderSettingsRepository taken from the stored provider. One of the create overloads builds the
 * factory. Each get call then resolves the repository and delegates to newInstance.
 */
package com.bridatix.menu.settings.domain.usecase;

import com.bridatix.menu.settings.domain.repository.RiderSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCommunicationPreferenceUseCase_Factory implements Factory<GetCommunicationPreferenceUseCase> {
  /**
   * The repository is held as a provider, so it is looked up only when get runs.
   */
  private final Provider<RiderSettingsRepository> riderSettingsRepositoryProvider;

  public GetCommunicationPreferenceUseCase_Factory(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    this.riderSettingsRepositoryProvider = riderSettingsRepositoryProvider;
  }

  @Override
  public GetCommunicationPreferenceUseCase get() {
    // Every call produces a new use case, and the provider is queried again each time.
    return newInstance(riderSettingsRepositoryProvider.get());
  }

  public static GetCommunicationPreferenceUseCase_Factory create(
      javax.inject.Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new GetCommunicationPreferenceUseCase_Factory(Providers.asDaggerProvider(riderSettingsRepositoryProvider));
  }

  public static GetCommunicationPreferenceUseCase_Factory create(
      Provider<RiderSettingsRepository> riderSettingsRepositoryProvider) {
    return new GetCommunicationPreferenceUseCase_Factory(riderSettingsRepositoryProvider);
  }

  public static GetCommunicationPreferenceUseCase newInstance(
      RiderSettingsRepository riderSettingsRepository) {
    // The constructor cannot return null, so no precondition check is needed.
    return new GetCommunicationPreferenceUseCase(riderSettingsRepository);
  }
}
