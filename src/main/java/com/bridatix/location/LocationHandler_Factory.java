/*
 * Builds a LocationHandler around a LocationManager taken from a provider. Each get yields a new
 * handler, so whether handlers share one LocationManager depends on how that provider is scoped.
 */
package com.bridatix.location;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationHandler_Factory implements Factory<LocationHandler> {
  private final Provider<LocationManager> locationManagerProvider;

  public LocationHandler_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationHandler get() {
    return newInstance(locationManagerProvider.get());
  }

  public static LocationHandler_Factory create(
      javax.inject.Provider<LocationManager> locationManagerProvider) {
    // Adapts a javax.inject provider to the dagger.internal type before it is stored.
    return new LocationHandler_Factory(Providers.asDaggerProvider(locationManagerProvider));
  }

  public static LocationHandler_Factory create(Provider<LocationManager> locationManagerProvider) {
    return new LocationHandler_Factory(locationManagerProvider);
  }

  public static LocationHandler newInstance(LocationManager locationManager) {
    return new LocationHandler(locationManager);
  }
}
