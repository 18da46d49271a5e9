/*
 * A Hilt module installed in the singleton component that builds one app-wide instance of each map
 * helper and wires them into the MapRepository. Dagger resolves the dependencies first:
 * ShimmerPolylineManager before RouteDrawingManager, and all five managers before the repository.
 * ResourceProvider is not provided here, so it must be bound elsewhere in the singleton graph or
 * Dagger fails at compile time.
 */
package com.bridatix.map.di

import android.content.Context
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.map.data.repository.CameraManager
import com.bridatix.map.data.repository.FenceManager
import com.bridatix.map.data.repository.MapRepositoryImpl
import com.bridatix.map.data.repository.MarkerManager
import com.bridatix.map.data.repository.ReservationRouteTracker
import com.bridatix.map.data.repository.RouteDrawingManager
import com.bridatix.map.domain.repository.MapRepository
import com.bridatix.map.presentation.ShimmerPolylineManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MapModule {

    @Provides
    @Singleton
    fun provideFenceManager(@ApplicationContext context: Context): FenceManager {
        return FenceManager(context)
    }

    @Provides
    @Singleton
    fun provideCameraManager(@ApplicationContext context: Context): CameraManager {
        return CameraManager(context)
    }

    @Provides
    @Singleton
    fun provideReservationRouteTracker(
        @ApplicationContext context: Context,
        resourceProvider: ResourceProvider
    ): ReservationRouteTracker {
        return ReservationRouteTracker(context, resourceProvider)
    }

    @Provides
    @Singleton
    fun provideRouteDrawingManager(
        @ApplicationContext context: Context,
        resourceProvider: ResourceProvider,
        shimmerPolylineManager: ShimmerPolylineManager
    ): RouteDrawingManager {
        // The shimmer manager passed in is the same singleton that provideShimmerPolylineManager
        // returns, so both hold one shared instance.
        return RouteDrawingManager(context, resourceProvider, shimmerPolylineManager)
    }

    @Provides
    @Singleton
    fun provideMarkerManager(@ApplicationContext context: Context): MarkerManager {
        return MarkerManager(context)
    }

    @Provides
    @Singleton
    fun provideShimmerPolylineManager(): ShimmerPolylineManager {
        return ShimmerPolylineManager()
    }

    @Provides
    @Singleton
    fun provideMapRepository(
        fenceManager: FenceManager,
        reservationRouteTracker: ReservationRouteTracker,
        cameraManager: CameraManager,
        routeDrawingManager: RouteDrawingManager,
        markerManager: MarkerManager
    ): MapRepository {
        // The repository gets the same singleton instances as any other class that injects these
        // managers directly. Any state a manager keeps is therefore shared between the repository
        // and those classes.
        return MapRepositoryImpl(
            fenceManager,
            reservationRouteTracker,
            cameraManager,
            routeDrawingManager,
            markerManager
        )
    }
}
