/*
 * Builds TrustedContactDetailVM objects for Dagger from three providers: the delete trusted
 * contact use case, the event tracking use case and the preferences manager. The providers are
 * stored at construction and called only inside get. get passes their results to newInstance in
 * constructor order.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.trustedcontacts.domain.usecase.DeleteTrustedContactUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrustedContactDetailVM_Factory implements Factory<TrustedContactDetailVM> {
  /**
   * No provider is invoked while the factory is built, so the graph can be wired before any of
   * these objects exist.
   */
  private final Provider<DeleteTrustedContactUseCase> deleteTrustedContactUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public TrustedContactDetailVM_Factory(
      Provider<DeleteTrustedContactUseCase> deleteTrustedContactUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.deleteTrustedContactUseCaseProvider = deleteTrustedContactUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public TrustedContactDetailVM get() {
    // Resolves the delete use case, tracking and preferences in that order, matching the
    // TrustedContactDetailVM constructor. Each call returns a new view model.
    return newInstance(deleteTrustedContactUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static TrustedContactDetailVM_Factory create(
      javax.inject.Provider<DeleteTrustedContactUseCase> deleteTrustedContactUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Adapts all three javax.inject providers with Providers.asDaggerProvider, then delegates to
    // the ordinary constructor.
    return new TrustedContactDetailVM_Factory(Providers.asDaggerProvider(deleteTrustedContactUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static TrustedContactDetailVM_Factory create(
      Provider<DeleteTrustedContactUseCase> deleteTrustedContactUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new TrustedContactDetailVM_Factory(deleteTrustedContactUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  public static TrustedContactDetailVM newInstance(
      DeleteTrustedContactUseCase deleteTrustedContactUseCase,
      TrackEventsUseCase trackEventsUseCase, PreferencesManager preferencesManager) {
    // Direct construction for callers that already hold the three dependencies.
    return new TrustedContactDetailVM(deleteTrustedContactUseCase, trackEventsUseCase, preferencesManager);
  }
}
