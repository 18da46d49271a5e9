/*
 * Builds VerificationVM instances for Dagger from four providers: tracking use case,
 * update-user-info use case, preferences manager and shared-preferences manager. get() resolves
 * each provider and forwards the results to newInstance, which runs the constructor. The two
 * create overloads accept either javax.inject or dagger.internal providers. The javax.inject ones
 * are wrapped with Providers.asDaggerProvider so the stored fields keep one type. Unlike the
 * VerificationTcVM factory, this one also needs a SharedPrefManager and takes the tracking use
 * case first.
 */
package com.bridatix.verification.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerificationVM_Factory implements Factory<VerificationVM> {
  /**
   * Each field holds a provider rather than a resolved value, so nothing is fetched until get()
   * runs.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public VerificationVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public VerificationVM get() {
    // All four providers are resolved on every call. The arguments must follow the constructor's
    // order: tracking, update-user-info, preferences, then shared prefs. Swapping the two manager
    // arguments would not compile, because their types differ.
    return newInstance(trackEventsUseCaseProvider.get(), updateUserInfoUseCaseProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static VerificationVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Adapter for javax.inject providers; each of the four is wrapped in the same order the
    // constructor takes.
    return new VerificationVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(updateUserInfoUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static VerificationVM_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Providers already of the Dagger type are stored directly.
    return new VerificationVM_Factory(trackEventsUseCaseProvider, updateUserInfoUseCaseProvider, preferencesManagerProvider, sharedPrefManagerProvider);
  }

  public static VerificationVM newInstance(TrackEventsUseCase trackEventsUseCase,
      UpdateUserInfoUseCase updateUserInfoUseCase, PreferencesManager preferencesManager,
      SharedPrefManager sharedPrefManager) {
    // Direct construction path, usable without providers when all four collaborators already
    // exist.
    return new VerificationVM(trackEventsUseCase, updateUserInfoUseCase, preferencesManager, sharedPrefManager);
  }
}
