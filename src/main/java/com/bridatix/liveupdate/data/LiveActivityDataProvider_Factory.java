/*
 * Supplies LiveActivityDataProvider instances assembled from three dependencies:
 * YolbilRouteService, TripStateManager and SharedPrefManager. Unlike the liveupdate and builder
 * factories, it takes no Context. The constructor only stores the three providers. get() resolves
 * them and hands them to newInstance, which constructs a new data provider on each call.
 */
package com.bridatix.liveupdate.data;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.trip.presentation.YolbilRouteService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveActivityDataProvider_Factory implements Factory<LiveActivityDataProvider> {
  private final Provider<YolbilRouteService> routeServiceProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * The parameter order is route service, trip state manager, shared preferences manager, and both
   * create overloads pass the providers through in that same order. The three types differ, so a
   * swapped argument fails to compile instead of miswiring silently.
   */
  public LiveActivityDataProvider_Factory(Provider<YolbilRouteService> routeServiceProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.routeServiceProvider = routeServiceProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public LiveActivityDataProvider get() {
    // Providers are queried left to right, so the route service is obtained first. If any provider
    // throws, the providers after it are not called and no data provider is returned.
    return newInstance(routeServiceProvider.get(), tripStateManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static LiveActivityDataProvider_Factory create(
      javax.inject.Provider<YolbilRouteService> routeServiceProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new LiveActivityDataProvider_Factory(Providers.asDaggerProvider(routeServiceProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static LiveActivityDataProvider_Factory create(
      Provider<YolbilRouteService> routeServiceProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new LiveActivityDataProvider_Factory(routeServiceProvider, tripStateManagerProvider, sharedPrefManagerProvider);
  }

  public static LiveActivityDataProvider newInstance(YolbilRouteService routeService,
      TripStateManager tripStateManager, SharedPrefManager sharedPrefManager) {
    return new LiveActivityDataProvider(routeService, tripStateManager, sharedPrefManager);
  }
}
