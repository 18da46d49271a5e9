/*
 * Creates MotionlessTracker objects by calling its constructor with a PreferencesManager. Each
 * get() reads the stored provider and calls newInstance, so every call yields a new tracker.
 * Whether the PreferencesManager is shared between trackers depends on that provider.
 */
package com.bridatix.trip.domain;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MotionlessTracker_Factory implements Factory<MotionlessTracker> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public MotionlessTracker_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public MotionlessTracker get() {
    return newInstance(preferencesManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider into the dagger.internal Provider that the constructor keeps.
   */
  public static MotionlessTracker_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new MotionlessTracker_Factory(Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static MotionlessTracker_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MotionlessTracker_Factory(preferencesManagerProvider);
  }

  public static MotionlessTracker newInstance(PreferencesManager preferencesManager) {
    return new MotionlessTracker(preferencesManager);
  }
}
