/*
 * Assembles a MapRepositoryImpl from five collaborators: the fence, reservation route, camera,
 * route drawing and marker managers. Each collaborator comes from its own provider, stored when
 * the factory is constructed. get resolves all five in constructor argument order and passes them
 * to newInstance, which constructs a new repository. The two create overloads differ only in that
 * the javax.inject one converts every provider first. Whether the repository or any manager is
 * shared is decided where the providers are bound.
 */
package com.bridatix.map.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  // Each field keeps a provider, not a value, so no manager is created until get is called.
  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<ReservationRouteTracker> reservationRouteTrackerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RouteDrawingManager> routeDrawingManagerProvider;

  private final Provider<MarkerManager> markerManagerProvider;

  public MapRepositoryImpl_Factory(Provider<FenceManager> fenceManagerProvider,
      Provider<ReservationRouteTracker> reservationRouteTrackerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteDrawingManager> routeDrawingManagerProvider,
      Provider<MarkerManager> markerManagerProvider) {
    this.fenceManagerProvider = fenceManagerProvider;
    this.reservationRouteTrackerProvider = reservationRouteTrackerProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.routeDrawingManagerProvider = routeDrawingManagerProvider;
    this.markerManagerProvider = markerManagerProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the fence manager is resolved first; if any
    // provider throws, the providers after it are never asked.
    return newInstance(fenceManagerProvider.get(), reservationRouteTrackerProvider.get(), cameraManagerProvider.get(), routeDrawingManagerProvider.get(), markerManagerProvider.get());
  }

  public static MapRepositoryImpl_Factory create(
      javax.inject.Provider<FenceManager> fenceManagerProvider,
      javax.inject.Provider<ReservationRouteTracker> reservationRouteTrackerProvider,
      javax.inject.Provider<CameraManager> cameraManagerProvider,
      javax.inject.Provider<RouteDrawingManager> routeDrawingManagerProvider,
      javax.inject.Provider<MarkerManager> markerManagerProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider, and the result
    // feeds the same constructor as the other overload.
    return new MapRepositoryImpl_Factory(Providers.asDaggerProvider(fenceManagerProvider), Providers.asDaggerProvider(reservationRouteTrackerProvider), Providers.asDaggerProvider(cameraManagerProvider), Providers.asDaggerProvider(routeDrawingManagerProvider), Providers.asDaggerProvider(markerManagerProvider));
  }

  public static MapRepositoryImpl_Factory create(Provider<FenceManager> fenceManagerProvider,
      Provider<ReservationRouteTracker> reservationRouteTrackerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteDrawingManager> routeDrawingManagerProvider,
      Provider<MarkerManager> markerManagerProvider) {
    return new MapRepositoryImpl_Factory(fenceManagerProvider, reservationRouteTrackerProvider, cameraManagerProvider, routeDrawingManagerProvider, markerManagerProvider);
  }

  // Public and static, so a repository can be built directly from five existing managers without
  // any providers.
  public static MapRepositoryImpl newInstance(FenceManager fenceManager,
      ReservationRouteTracker reservationRouteTracker, CameraManager cameraManager,
      RouteDrawingManager routeDrawingManager, MarkerManager markerManager) {
    return new MapRepositoryImpl(fenceManager, reservationRouteTracker, cameraManager, routeDrawingManager, markerManager);
  }
}
