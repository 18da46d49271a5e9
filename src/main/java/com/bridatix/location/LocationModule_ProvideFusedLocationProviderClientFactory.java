package com.bridatix.location;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Supplies the fused location client through LocationModule from the application Context.
 */
public final class LocationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Context> contextProvider;

  public LocationModule_ProvideFusedLocationProviderClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(contextProvider.get());
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static LocationModule_ProvideFusedLocationProviderClientFactory create(Provider<Context> contextProvider) {
    return new LocationModule_ProvideFusedLocationProviderClientFactory(contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFusedLocationProviderClient(context));
  }
}
