/*
 * Supplies ReservationRouteTracker instances by taking a Context and a ResourceProvider from their
 * providers and passing both to MapModule's provideReservationRouteTracker, which must not return
 * null.
 */
package com.bridatix.map.di;

import android.content.Context;

import com.bridatix.core.base.provider.ResourceProvider;
import com.bridatix.map.data.repository.ReservationRouteTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideReservationRouteTrackerFactory implements Factory<ReservationRouteTracker> {
  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field is a Provider of ResourceProvider, so get() must call get() on it
   * to obtain the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MapModule_ProvideReservationRouteTrackerFactory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReservationRouteTracker get() {
    // The context is fetched before the resource provider. Each get() repeats both lookups and the
    // module call.
    return provideReservationRouteTracker(contextProvider.get(), resourceProvider.get());
  }

  public static MapModule_ProvideReservationRouteTrackerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider) {
    // Wraps both javax.inject providers so that the constructor receives the Dagger provider type.
    return new MapModule_ProvideReservationRouteTrackerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(resourceProvider));
  }

  public static MapModule_ProvideReservationRouteTrackerFactory create(
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new MapModule_ProvideReservationRouteTrackerFactory(contextProvider, resourceProvider);
  }

  public static ReservationRouteTracker provideReservationRouteTracker(Context context,
      ResourceProvider resourceProvider) {
    // A null result from the module raises an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideReservationRouteTracker(context, resourceProvider));
  }
}
