/*
 * Builds CommPrefsVM from three use cases: preference get, preference set and user profile. The
 * constructor only stores the providers, and each get() call asks every provider for a value and
 * hands the results to newInstance, which calls the CommPrefsVM constructor. Two create overloads
 * accept either javax.inject or dagger.internal providers. Both lead to the same stored
 * dagger.internal fields.
 */
package com.bridatix.menu.commpref.presentation;

import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.menu.settings.domain.usecase.GetCommunicationPreferenceUseCase;
import com.bridatix.menu.settings.domain.usecase.SetCommunicationPreferenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CommPrefsVM_Factory implements Factory<CommPrefsVM> {
  /**
   * Read on every get() call rather than once, so each new view model receives whatever this
   * provider returns at that moment.
   */
  private final Provider<GetCommunicationPreferenceUseCase> getCommunicationPreferenceUseCaseProvider;

  private final Provider<SetCommunicationPreferenceUseCase> setCommunicationPreferenceUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  public CommPrefsVM_Factory(
      Provider<GetCommunicationPreferenceUseCase> getCommunicationPreferenceUseCaseProvider,
      Provider<SetCommunicationPreferenceUseCase> setCommunicationPreferenceUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.getCommunicationPreferenceUseCaseProvider = getCommunicationPreferenceUseCaseProvider;
    this.setCommunicationPreferenceUseCaseProvider = setCommunicationPreferenceUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public CommPrefsVM get() {
    // Arguments are passed in constructor order: get-preference, set-preference, then user
    // profile. A new CommPrefsVM is built on every call, and nothing is cached here.
    return newInstance(getCommunicationPreferenceUseCaseProvider.get(), setCommunicationPreferenceUseCaseProvider.get(), getUserProfileUseCaseProvider.get());
  }

  public static CommPrefsVM_Factory create(
      javax.inject.Provider<GetCommunicationPreferenceUseCase> getCommunicationPreferenceUseCaseProvider,
      javax.inject.Provider<SetCommunicationPreferenceUseCase> setCommunicationPreferenceUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    // Wraps each javax.inject.Provider via Providers.asDaggerProvider so the fields keep one
    // provider type. The three arguments must stay in constructor order, because they share no
    // types that would catch a swap.
    return new CommPrefsVM_Factory(Providers.asDaggerProvider(getCommunicationPreferenceUseCaseProvider), Providers.asDaggerProvider(setCommunicationPreferenceUseCaseProvider), Providers.asDaggerProvider(getUserProfileUseCaseProvider));
  }

  public static CommPrefsVM_Factory create(
      Provider<GetCommunicationPreferenceUseCase> getCommunicationPreferenceUseCaseProvider,
      Provider<SetCommunicationPreferenceUseCase> setCommunicationPreferenceUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    // Takes providers already of the dagger.internal type and passes them straight to the
    // constructor.
    return new CommPrefsVM_Factory(getCommunicationPreferenceUseCaseProvider, setCommunicationPreferenceUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Static, so a caller holding concrete use cases can build the view model without any providers.
   */
  public static CommPrefsVM newInstance(
      GetCommunicationPreferenceUseCase getCommunicationPreferenceUseCase,
      SetCommunicationPreferenceUseCase setCommunicationPreferenceUseCase,
      GetUserProfileUseCase getUserProfileUseCase) {
    return new CommPrefsVM(getCommunicationPreferenceUseCase, setCommunicationPreferenceUseCase, getUserProfileUseCase);
  }
}
