/*
 * Builds SessionScopedEventManager objects for Dagger from two stored providers, one for
 * TrackEventsUseCase and one for RemoteConfigManager. Each get() pulls one value from each
 * provider and passes both to newInstance, and the factory keeps no manager between calls.
 */
package com.bridatix.monitoring.domain.manager;

import com.bridatix.monitoring.data.repository.RemoteConfigManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SessionScopedEventManager_Factory implements Factory<SessionScopedEventManager> {
  /**
   * Read on every get(); its value becomes the first constructor argument.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Read on every get() after the track-events provider; its value becomes the second constructor
   * argument.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails later, with a
   * NullPointerException inside get().
   */
  public SessionScopedEventManager_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SessionScopedEventManager get() {
    // Java evaluates arguments left to right, so the track-events provider is always asked before
    // the remote-config provider.
    return newInstance(trackEventsUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  public static SessionScopedEventManager_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so both fields hold one
    // provider type.
    return new SessionScopedEventManager_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(remoteConfigManagerProvider));
  }

  public static SessionScopedEventManager_Factory create(
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SessionScopedEventManager_Factory(trackEventsUseCaseProvider, remoteConfigManagerProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the manager without any
   * provider.
   */
  public static SessionScopedEventManager newInstance(TrackEventsUseCase trackEventsUseCase,
      RemoteConfigManager remoteConfigManager) {
    return new SessionScopedEventManager(trackEventsUseCase, remoteConfigManager);
  }
}
