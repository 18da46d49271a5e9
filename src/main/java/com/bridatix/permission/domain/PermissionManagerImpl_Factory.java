/*
 * Builds PermissionManagerImpl instances for Dagger from two dependency providers: one for the
 * location manager and one for trip state. The create overloads only store those providers. No
 * dependency is fetched until get() runs, and every get() goes through newInstance.
 */
package com.bridatix.permission.domain;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates a new PermissionManagerImpl on every get(), around the location manager and trip state
 * that the providers return at that moment.
 */
public final class PermissionManagerImpl_Factory implements Factory<PermissionManagerImpl> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  public PermissionManagerImpl_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
  }

  @Override
  public PermissionManagerImpl get() {
    return newInstance(locationManagerProvider.get(), tripStateManagerProvider.get());
  }

  public static PermissionManagerImpl_Factory create(
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider) {
    // Adapts both javax.inject providers with Providers.asDaggerProvider, so this overload ends in
    // the same constructor as the one taking Dagger providers.
    return new PermissionManagerImpl_Factory(Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(tripStateManagerProvider));
  }

  public static PermissionManagerImpl_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    return new PermissionManagerImpl_Factory(locationManagerProvider, tripStateManagerProvider);
  }

  /**
   * This is static, so a caller that already holds both dependencies can build an instance without
   * any factory or provider.
   */
  public static PermissionManagerImpl newInstance(LocationManager locationManager,
      TripStateManager tripStateManager) {
    return new PermissionManagerImpl(locationManager, tripStateManager);
  }
}
