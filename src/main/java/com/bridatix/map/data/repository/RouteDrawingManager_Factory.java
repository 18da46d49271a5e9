/*
 * Builds RouteDrawingManager objects from three dependencies: an Android Context, a
 * ResourceProvider and a ShimmerPolylineManager. Each comes from a provider stored when the
 * factory is constructed. get resolves the three in that order and hands them to newInstance,
 * which constructs a new manager each time. The ShimmerPolylineManager is fetched through its
 * provider on every get, so whether two managers share one depends on that provider's binding.
 */
package com.bridatix.map.data.repository;

import android.content.Context;

import com.bridatix.core.base.provider.ResourceProvider;
import com.bridatix.map.presentation.ShimmerPolylineManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouteDrawingManager_Factory implements Factory<RouteDrawingManager> {
  private final Provider<Context> contextProvider;

  // The name suggests a ResourceProvider, but the field holds a provider of one; the
  // ResourceProvider is obtained only by calling get().
  private final Provider<ResourceProvider> resourceProvider;

  // This dependency comes from the map presentation package, so building this data-layer manager
  // also requires that type to be bound.
  private final Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider;

  public RouteDrawingManager_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.shimmerPolylineManagerProvider = shimmerPolylineManagerProvider;
  }

  @Override
  public RouteDrawingManager get() {
    // Arguments are resolved left to right; if the resource provider throws, the shimmer polyline
    // provider is never asked and no manager is built.
    return newInstance(contextProvider.get(), resourceProvider.get(), shimmerPolylineManagerProvider.get());
  }

  // Each javax.inject provider is converted before the call reaches the same constructor as the
  // other overload.
  public static RouteDrawingManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourceProvider> resourceProvider,
      javax.inject.Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    return new RouteDrawingManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(resourceProvider), Providers.asDaggerProvider(shimmerPolylineManagerProvider));
  }

  public static RouteDrawingManager_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ShimmerPolylineManager> shimmerPolylineManagerProvider) {
    return new RouteDrawingManager_Factory(contextProvider, resourceProvider, shimmerPolylineManagerProvider);
  }

  // Public and static, so a RouteDrawingManager can be built from three existing objects without
  // any providers.
  public static RouteDrawingManager newInstance(Context context, ResourceProvider resourceProvider,
      ShimmerPolylineManager shimmerPolylineManager) {
    return new RouteDrawingManager(context, resourceProvider, shimmerPolylineManager);
  }
}
