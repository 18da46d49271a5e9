/*
 * Builds VerificationTcVM instances for Dagger. Each get() pulls one value from each of three
 * providers and passes them to newInstance, which calls the view model constructor. The two create
 * overloads differ only in the provider type they accept: the javax.inject variant wraps each
 * argument with Providers.asDaggerProvider before storing it. newInstance can be called on its own
 * when the three dependencies are already at hand.
 */
package com.bridatix.verification.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerificationTcVM_Factory implements Factory<VerificationTcVM> {
  /**
   * Held unresolved; whether each get() on it returns a new or a shared object depends on how the
   * binding is scoped in the component.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public VerificationTcVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public VerificationTcVM get() {
    // Every call resolves all three providers again. The arguments must follow the constructor's
    // order: preferences manager, update-user-info use case, then tracking use case.
    return newInstance(preferencesManagerProvider.get(), updateUserInfoUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static VerificationTcVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Overload for callers holding javax.inject providers; wrapping each one lets all fields share
    // the single dagger.internal.Provider type.
    return new VerificationTcVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(updateUserInfoUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static VerificationTcVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Stores the given providers as they are, with no wrapping.
    return new VerificationTcVM_Factory(preferencesManagerProvider, updateUserInfoUseCaseProvider, trackEventsUseCaseProvider);
  }

  public static VerificationTcVM newInstance(PreferencesManager preferencesManager,
      UpdateUserInfoUseCase updateUserInfoUseCase, TrackEventsUseCase trackEventsUseCase) {
    return new VerificationTcVM(preferencesManager, updateUserInfoUseCase, trackEventsUseCase);
  }
}
