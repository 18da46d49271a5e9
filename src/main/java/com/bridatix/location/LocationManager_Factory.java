/*
 * Creates a LocationManager by calling its constructor with a FusedLocationProviderClient and a
 * Context, both taken from providers at the moment get runs. No instance is kept between calls.
 * Unlike the module-based LocationManager factory, it skips the null check that a provides method
 * needs.
 */
package com.bridatix.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Context> contextProvider;

  public LocationManager_Factory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Context> contextProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    // Both dependencies are requested on every call, the location client first, since Java
    // evaluates arguments left to right.
    return newInstance(fusedLocationClientProvider.get(), contextProvider.get());
  }

  public static LocationManager_Factory create(
      javax.inject.Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Accepts javax.inject providers and wraps them in dagger.internal providers.
    return new LocationManager_Factory(Providers.asDaggerProvider(fusedLocationClientProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static LocationManager_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Context> contextProvider) {
    return new LocationManager_Factory(fusedLocationClientProvider, contextProvider);
  }

  public static LocationManager newInstance(FusedLocationProviderClient fusedLocationClient,
      Context context) {
    return new LocationManager(fusedLocationClient, context);
  }
}
