/*
 * Registers DispatchVM with Hilt's view-model lookup through two Dagger modules. BindsModule puts
 * DispatchVM into the ViewModel binding map, keyed lazily by its class. KeyModule adds a matching
 * key-set entry whose value is true.
 */
package com.bridatix.dispatch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DispatchVM_HiltModules {
  private DispatchVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DispatchVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DispatchVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DispatchVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
