/*
 * Registers ActivityVM with Hilt's ViewModel map. BindsModule binds ActivityVM into the map as a
 * ViewModel under its class key. KeyModule puts the same class key into the key set with the value
 * true, so both maps list ActivityVM.
 */
package com.bridatix.menu.activities.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActivityVM_HiltModules {
  private ActivityVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActivityVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActivityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
