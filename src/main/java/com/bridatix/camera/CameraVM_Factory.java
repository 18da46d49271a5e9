/*
 * Builds CameraVM objects for Dagger from two stored providers, one for TrackEventsUseCase and one
 * for PreferencesManager. Either create overload returns the factory. Each get() call then takes
 * one value from each provider and passes both to newInstance, which calls the CameraVM
 * constructor, so every call returns a new view model.
 */
package com.bridatix.camera;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CameraVM_Factory implements Factory<CameraVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public CameraVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public CameraVM get() {
    // Arguments go in constructor order: the tracking use case first, then the preferences
    // manager.
    return newInstance(trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static CameraVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Each javax.inject provider is adapted separately, so the constructor receives
    // dagger.internal.Provider values.
    return new CameraVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static CameraVM_Factory create(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new CameraVM_Factory(trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  public static CameraVM newInstance(TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager) {
    return new CameraVM(trackEventsUseCase, preferencesManager);
  }
}
