/*
 * Supplies MotionlessTracker objects by asking the shared MotionlessTrackerModule instance to
 * build one from a PreferencesManager. A factory comes from one of the create overloads. Each
 * get() then pulls a PreferencesManager from the stored provider and passes it through the static
 * provideMotionlessTracker, which rejects a null result.
 */
package com.bridatix.trip.di;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.trip.domain.MotionlessTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MotionlessTrackerModule_ProvideMotionlessTrackerFactory implements Factory<MotionlessTracker> {
  /**
   * Queried on every get(), so whether successive trackers share one PreferencesManager depends on
   * how this provider is scoped.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MotionlessTrackerModule_ProvideMotionlessTrackerFactory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MotionlessTracker get() {
    return provideMotionlessTracker(preferencesManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider into the dagger.internal Provider type that the constructor
   * stores. The overload below takes that type unwrapped.
   */
  public static MotionlessTrackerModule_ProvideMotionlessTrackerFactory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new MotionlessTrackerModule_ProvideMotionlessTrackerFactory(Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static MotionlessTrackerModule_ProvideMotionlessTrackerFactory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MotionlessTrackerModule_ProvideMotionlessTrackerFactory(preferencesManagerProvider);
  }

  public static MotionlessTracker provideMotionlessTracker(PreferencesManager preferencesManager) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // a null tracker never reaches the caller.
    return Preconditions.checkNotNullFromProvides(MotionlessTrackerModule.INSTANCE.provideMotionlessTracker(preferencesManager));
  }
}
