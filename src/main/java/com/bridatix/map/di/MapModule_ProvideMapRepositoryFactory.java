/*
 * Builds the MapRepository from five collaborators: the fence, reservation route tracker, camera,
 * route drawing and marker managers, each drawn from its own provider. get() pulls all five and
 * hands them to MapModule's provideMapRepository, whose result must not be null. The static create
 * overloads build the factory from either provider type, and provideMapRepository lets callers
 * reach the module directly with instances they already hold.
 */
package com.bridatix.map.di;

import com.bridatix.map.data.repository.CameraManager;
import com.bridatix.map.data.repository.FenceManager;
import com.bridatix.map.data.repository.MarkerManager;
import com.bridatix.map.data.repository.ReservationRouteTracker;
import com.bridatix.map.data.repository.RouteDrawingManager;
import com.bridatix.map.domain.repository.MapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  /**
   * The five provider fields are fixed at construction and read only in get().
   */
  private final Provider<FenceManager> fenceManagerProvider;

  private final Provider<ReservationRouteTracker> reservationRouteTrackerProvider;

  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<RouteDrawingManager> routeDrawingManagerProvider;

  private final Provider<MarkerManager> markerManagerProvider;

  public MapModule_ProvideMapRepositoryFactory(Provider<FenceManager> fenceManagerProvider,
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
  public MapRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order fence,
    // tracker, camera, route drawing, marker. A provider that throws stops the later ones from
    // being asked. Nothing is cached, so each call repeats all five lookups.
    return provideMapRepository(fenceManagerProvider.get(), reservationRouteTrackerProvider.get(), cameraManagerProvider.get(), routeDrawingManagerProvider.get(), markerManagerProvider.get());
  }

  public static MapModule_ProvideMapRepositoryFactory create(
      javax.inject.Provider<FenceManager> fenceManagerProvider,
      javax.inject.Provider<ReservationRouteTracker> reservationRouteTrackerProvider,
      javax.inject.Provider<CameraManager> cameraManagerProvider,
      javax.inject.Provider<RouteDrawingManager> routeDrawingManagerProvider,
      javax.inject.Provider<MarkerManager> markerManagerProvider) {
    // Each javax.inject provider is wrapped on its own and passed in the same order as the
    // constructor parameters.
    return new MapModule_ProvideMapRepositoryFactory(Providers.asDaggerProvider(fenceManagerProvider), Providers.asDaggerProvider(reservationRouteTrackerProvider), Providers.asDaggerProvider(cameraManagerProvider), Providers.asDaggerProvider(routeDrawingManagerProvider), Providers.asDaggerProvider(markerManagerProvider));
  }

  public static MapModule_ProvideMapRepositoryFactory create(
      Provider<FenceManager> fenceManagerProvider,
      Provider<ReservationRouteTracker> reservationRouteTrackerProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<RouteDrawingManager> routeDrawingManagerProvider,
      Provider<MarkerManager> markerManagerProvider) {
    return new MapModule_ProvideMapRepositoryFactory(fenceManagerProvider, reservationRouteTrackerProvider, cameraManagerProvider, routeDrawingManagerProvider, markerManagerProvider);
  }

  public static MapRepository provideMapRepository(FenceManager fenceManager,
      ReservationRouteTracker reservationRouteTracker, CameraManager cameraManager,
      RouteDrawingManager routeDrawingManager, MarkerManager markerManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null repository.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapRepository(fenceManager, reservationRouteTracker, cameraManager, routeDrawingManager, markerManager));
  }
}
