/*
 * Builds LiveActivityHandler objects from five dependency providers: trip state, the live-update
 * launcher, the two preference stores and the live-activity data source. A create overload stores
 * the providers. Each get() call then asks every provider for a value and passes the five values
 * to newInstance, which calls the constructor directly. The factory keeps no instance, so every
 * get() makes a new handler, and any sharing of dependencies depends on what the providers return.
 * Callers that already hold the five objects can also call newInstance on its own.
 */
package com.bridatix.liveupdate.handler;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.liveupdate.data.LiveActivityDataProvider;
import com.bridatix.liveupdate.service.TripLiveUpdateLauncher;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveActivityHandler_Factory implements Factory<LiveActivityHandler> {
  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<LiveActivityDataProvider> liveActivityDataProvider;

  public LiveActivityHandler_Factory(Provider<TripStateManager> tripStateManagerProvider,
      Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LiveActivityDataProvider> liveActivityDataProvider) {
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.liveUpdateLauncherProvider = liveUpdateLauncherProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.liveActivityDataProvider = liveActivityDataProvider;
  }

  /**
   * Providers are queried only here, never at construction, so a dependency that fails to resolve
   * throws when get() runs, not when the factory is created.
   */
  @Override
  public LiveActivityHandler get() {
    return newInstance(tripStateManagerProvider.get(), liveUpdateLauncherProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get(), liveActivityDataProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider so the
   * fields can keep the dagger.internal.Provider type; the other overload stores its arguments
   * without wrapping.
   */
  public static LiveActivityHandler_Factory create(
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<LiveActivityDataProvider> liveActivityDataProvider) {
    return new LiveActivityHandler_Factory(Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(liveUpdateLauncherProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(liveActivityDataProvider));
  }

  public static LiveActivityHandler_Factory create(
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<TripLiveUpdateLauncher> liveUpdateLauncherProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<LiveActivityDataProvider> liveActivityDataProvider) {
    return new LiveActivityHandler_Factory(tripStateManagerProvider, liveUpdateLauncherProvider, preferencesManagerProvider, sharedPrefManagerProvider, liveActivityDataProvider);
  }

  /**
   * The argument order must match LiveActivityHandler's constructor. Adding or reordering a
   * constructor parameter means updating this method, get() and both create overloads together.
   */
  public static LiveActivityHandler newInstance(TripStateManager tripStateManager,
      TripLiveUpdateLauncher liveUpdateLauncher, PreferencesManager preferencesManager,
      SharedPrefManager sharedPrefManager, LiveActivityDataProvider liveActivityDataProvider) {
    return new LiveActivityHandler(tripStateManager, liveUpdateLauncher, preferencesManager, sharedPrefManager, liveActivityDataProvider);
  }
}
