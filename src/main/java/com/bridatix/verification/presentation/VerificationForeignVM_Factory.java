/*
 * Assembles VerificationForeignVM from a PreferencesManager and a TrackEventsUseCase. get resolves
 * the preferences provider first, then the tracking one, and passes both to newInstance, which
 * calls the constructor; no instance is cached, so each get call returns a new view model.
 */
package com.bridatix.verification.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class VerificationForeignVM_Factory implements Factory<VerificationForeignVM> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Parameter order here, preferences then tracking, is the reverse of
   * SelfieVerificationVM_Factory, which takes tracking first.
   */
  public VerificationForeignVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public VerificationForeignVM get() {
    return newInstance(preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static VerificationForeignVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Wraps both javax.inject providers so both overloads store dagger Provider objects; no
    // provider is called yet.
    return new VerificationForeignVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static VerificationForeignVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new VerificationForeignVM_Factory(preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  public static VerificationForeignVM newInstance(PreferencesManager preferencesManager,
      TrackEventsUseCase trackEventsUseCase) {
    // Usable directly when both dependencies are already in hand.
    return new VerificationForeignVM(preferencesManager, trackEventsUseCase);
  }
}
