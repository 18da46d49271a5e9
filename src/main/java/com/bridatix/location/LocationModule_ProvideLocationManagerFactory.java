/*
 * Supplies a LocationManager through the LocationModule's provideLocationManager, feeding it a
 * FusedLocationProviderClient and a Context resolved from two providers. The get method repeats
 * this on every call without caching. The static provideLocationManager lets a caller that already
 * holds both objects go through the same module method and null check.
 */
package com.bridatix.location;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideLocationManagerFactory(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Context> contextProvider) {
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(fusedLocationClientProvider.get(), contextProvider.get());
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      javax.inject.Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject providers in dagger.internal providers, so this overload and the next
    // one build identical factories.
    return new LocationModule_ProvideLocationManagerFactory(Providers.asDaggerProvider(fusedLocationClientProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static LocationModule_ProvideLocationManagerFactory create(
      Provider<FusedLocationProviderClient> fusedLocationClientProvider,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvideLocationManagerFactory(fusedLocationClientProvider, contextProvider);
  }

  public static LocationManager provideLocationManager(
      FusedLocationProviderClient fusedLocationClient, Context context) {
    // A null return from the module method ends in a NullPointerException here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideLocationManager(fusedLocationClient, context));
  }
}
