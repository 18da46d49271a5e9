/*
 * Supplies RouteDrawingManager instances by pulling a Context, a ResourceProvider and a
 * ShimmerPolylineManager from their providers and handing them to MapModule's
 * provideRouteDrawingManager. The result is checked for null before it leaves get(), and the
 * create overloads accept either javax.inject or Dagger providers.
 */
package com.bridatix.map.di;

import android.content.Context;

import com.bridatix.core.base.provider.ResourceProvider;
import com.bridatix.map.data.repository.RouteDrawingManager;
import com.bridatix.map.presentation.ShimmerPolylineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideRouteDrawingManagerFactory implements Factory<RouteDrawingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The ShimmerPolylineManager comes through its own provider, so whether each route drawing
   * manager gets a shared or a fresh one depends on that provider.
   */
  private final Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider;

  public MapModule_ProvideRouteDrawingManagerFactory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.shimmerPolylineManagerProvider = shimmerPolylineManagerProvider;
  }

  @Override
  public RouteDrawingManager get() {
    // The providers are asked in argument order: context, resources, then the shimmer manager.
    // Nothing is cached between calls.
    return provideRouteDrawingManager(contextProvider.get(), resourceProvider.get(), shimmerPolylineManagerProvider.get());
  }

  public static MapModule_ProvideRouteDrawingManagerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    // Each of the three javax.inject providers is wrapped before construction.
    return new MapModule_ProvideRouteDrawingManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(resourceProvider), Providers.asDaggerProvider(shimmerPolylineManagerProvider));
  }

  public static MapModule_ProvideRouteDrawingManagerFactory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    return new MapModule_ProvideRouteDrawingManagerFactory(contextProvider, resourceProvider, shimmerPolylineManagerProvider);
  }

  public static RouteDrawingManager provideRouteDrawingManager(Context context,
      ResourceProvider resourceProvider, ShimmerPolylineManager shimmerPolylineManager) {
    // Throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideRouteDrawingManager(context, resourceProvider, shimmerPolylineManager));
  }
}
