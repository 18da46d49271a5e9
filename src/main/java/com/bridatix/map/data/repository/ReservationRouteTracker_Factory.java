/*
 * Creates ReservationRouteTracker objects from an Android Context and a ResourceProvider, each
 * supplied by its own provider. get resolves the context first, then the resource provider, and
 * passes both to newInstance. newInstance constructs a new tracker on every call. The javax.inject
 * overload of create converts both providers before building the factory.
 */
package com.bridatix.map.data.repository;

import android.content.Context;

import com.bridatix.core.base.provider.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReservationRouteTracker_Factory implements Factory<ReservationRouteTracker> {
  private final Provider<Context> contextProvider;

  // Despite its name, this field holds a provider of ResourceProvider, and get() must be called on
  // it to obtain the ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  public ReservationRouteTracker_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReservationRouteTracker get() {
    // The arguments are resolved in order, so if the context provider throws, the resource
    // provider is never queried.
    return newInstance(contextProvider.get(), resourceProvider.get());
  }

  public static ReservationRouteTracker_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    // Both javax.inject providers are converted with Providers.asDaggerProvider and then used
    // exactly as in the other overload.
    return new ReservationRouteTracker_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(resourceProvider));
  }

  public static ReservationRouteTracker_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReservationRouteTracker_Factory(contextProvider, resourceProvider);
  }

  // Public and static, so a tracker can be built from an existing context and ResourceProvider
  // without providers.
  public static ReservationRouteTracker newInstance(Context context,
      ResourceProvider resourceProvider) {
    return new ReservationRouteTracker(context, resourceProvider);
  }
}
