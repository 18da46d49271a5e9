/*
 * Supplies CameraManager instances to the dependency graph by passing a Context from its provider
 * to MapModule's provideCameraManager and rejecting a null result.
 */
package com.bridatix.map.di;

import android.content.Context;

import com.bridatix.map.data.repository.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideCameraManagerFactory implements Factory<CameraManager> {
  private final Provider<Context> contextProvider;

  public MapModule_ProvideCameraManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraManager get() {
    // No caching here: every get() asks the context provider again and makes a fresh module call.
    return provideCameraManager(contextProvider.get());
  }

  public static MapModule_ProvideCameraManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so that one constructor serves both provider types.
    return new MapModule_ProvideCameraManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static MapModule_ProvideCameraManagerFactory create(Provider<Context> contextProvider) {
    return new MapModule_ProvideCameraManagerFactory(contextProvider);
  }

  public static CameraManager provideCameraManager(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideCameraManager(context));
  }
}
