/*
 * Builds PlannedTripsCloneVM instances for the Dagger graph. Its only dependency is a
 * PreferencesManager, taken from the provider on each get() and passed to newInstance.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlannedTripsCloneVM_Factory implements Factory<PlannedTripsCloneVM> {
  /**
   * Asked at get() time, not in the constructor.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PlannedTripsCloneVM_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PlannedTripsCloneVM get() {
    // A new view model is made per call; no instance is cached here.
    return newInstance(preferencesManagerProvider.get());
  }

  public static PlannedTripsCloneVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // javax.inject providers are wrapped so both create overloads store a Dagger Provider.
    return new PlannedTripsCloneVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static PlannedTripsCloneVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new PlannedTripsCloneVM_Factory(preferencesManagerProvider);
  }

  public static PlannedTripsCloneVM newInstance(PreferencesManager preferencesManager) {
    return new PlannedTripsCloneVM(preferencesManager);
  }
}
