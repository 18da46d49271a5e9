/*
 * Registers RideStartedVM with Hilt's view-model machinery. BindsModule enters the RideStartedVM
 * instance into a ViewModel map under its class key. KeyModule enters the same class key with the
 * value true into the companion key-set map. Both modules use LazyClassKey, so the key is carried
 * by class name.
 */
package com.bridatix.rider.startride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RideStartedVM_HiltModules {
  /**
   * A private constructor keeps this outer holder class from being instantiated; only its nested
   * modules are used.
   */
  private RideStartedVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideStartedVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RideStartedVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideStartedVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters, so the value is a constant true.
      return true;
    }
  }
}
