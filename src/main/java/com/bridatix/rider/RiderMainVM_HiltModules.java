/*
 * Registers RiderMainVM with Hilt's view-model lookup through two modules that use the same lazy
 * class key. BindsModule maps the key to the instance as a ViewModel, and KeyModule records the
 * key in the key set.
 */
package com.bridatix.rider;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RiderMainVM_HiltModules {
  private RiderMainVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RiderMainVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RiderMainVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RiderMainVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value stored under the key is this constant true.
      return true;
    }
  }
}
