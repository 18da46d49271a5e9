/*
 * Registers SplashVM with Hilt's view-model lookup. BindsModule puts SplashVM into the ViewModel
 * map, and KeyModule adds a marker to the key set. Both use the same lazy class key,
 * SplashVM.class.
 */
package com.bridatix.splash.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SplashVM_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated, so it serves only as
   * a container for the two modules.
   */
  private SplashVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SplashVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SplashVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key in the key set matters, which is why the value is a constant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SplashVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so the set of keys is the only information this entry carries.
      return true;
    }
  }
}
