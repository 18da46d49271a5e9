/*
 * Supplies MarkerManager instances by handing a Context from its provider to MapModule's
 * provideMarkerManager and refusing a null result.
 */
package com.bridatix.map.di;

import android.content.Context;

import com.bridatix.map.data.repository.MarkerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideMarkerManagerFactory implements Factory<MarkerManager> {
  private final Provider<Context> contextProvider;

  public MapModule_ProvideMarkerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerManager get() {
    // No instance is kept: each get() fetches a fresh context from the provider and calls the
    // module again.
    return provideMarkerManager(contextProvider.get());
  }

  public static MapModule_ProvideMarkerManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Converts the javax.inject provider to the Dagger provider type the constructor expects.
    return new MapModule_ProvideMarkerManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static MapModule_ProvideMarkerManagerFactory create(Provider<Context> contextProvider) {
    return new MapModule_ProvideMarkerManagerFactory(contextProvider);
  }

  public static MarkerManager provideMarkerManager(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMarkerManager(context));
  }
}
