/*
 * Supplies ShimmerPolylineManager from MapModule with no inputs, so one stateless factory instance
 * is shared by every caller of create().
 */
package com.bridatix.map.di;

import com.bridatix.map.presentation.ShimmerPolylineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideShimmerPolylineManagerFactory implements Factory<ShimmerPolylineManager> {
  @Override
  public ShimmerPolylineManager get() {
    return provideShimmerPolylineManager();
  }

  public static MapModule_ProvideShimmerPolylineManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShimmerPolylineManager provideShimmerPolylineManager() {
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideShimmerPolylineManager());
  }

  /**
   * The JVM initializes this holder on first access, which gives a lazily created, single shared
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final MapModule_ProvideShimmerPolylineManagerFactory INSTANCE = new MapModule_ProvideShimmerPolylineManagerFactory();
  }
}
