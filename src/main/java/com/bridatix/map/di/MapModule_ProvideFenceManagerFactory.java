/*
 * Supplies FenceManager instances by passing a Context from its provider to MapModule's
 * provideFenceManager, where a null result is rejected.
 */
package com.bridatix.map.di;

import android.content.Context;

import com.bridatix.map.data.repository.FenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MapModule_ProvideFenceManagerFactory implements Factory<FenceManager> {
  private final Provider<Context> contextProvider;

  public MapModule_ProvideFenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenceManager get() {
    // Each get() fetches the context again and calls the module again, because this factory keeps
    // no instance.
    return provideFenceManager(contextProvider.get());
  }

  public static MapModule_ProvideFenceManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // The javax.inject provider is wrapped into a Dagger provider before it reaches the
    // constructor.
    return new MapModule_ProvideFenceManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static MapModule_ProvideFenceManagerFactory create(Provider<Context> contextProvider) {
    return new MapModule_ProvideFenceManagerFactory(contextProvider);
  }

  public static FenceManager provideFenceManager(Context context) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideFenceManager(context));
  }
}
