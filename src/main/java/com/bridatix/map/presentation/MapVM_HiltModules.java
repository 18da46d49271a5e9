/*
 * Registers MapVM with Hilt's ViewModel machinery. BindsModule puts MapVM into the ViewModel map
 * under its class key. KeyModule adds the same key to the key set. Both use a lazy class key, so
 * MapVM is referenced by name.
 */
package com.bridatix.map.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MapVM_HiltModules {
  /**
   * Private, so this holder of the two modules cannot be instantiated.
   */
  private MapVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps MapVM's class key to the MapVM binding, so the ViewModel map can create MapVM when that
     * key is requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds MapVM's key to the key set. The true value is only a presence marker.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MapVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
