/*
 * Registers MenuVerificationVM in Hilt's view-model maps. BindsModule puts the instance binding
 * into a map keyed lazily by its class. KeyModule adds the same class key to the key set with the
 * value true.
 */
package com.bridatix.menu.menuverification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuVerificationVM_HiltModules {
  private MenuVerificationVM_HiltModules() {
  }

  /**
   * The abstract binding maps a MenuVerificationVM to ViewModel under its class key, so no method
   * body is needed.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MenuVerificationVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuVerificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true is only a placeholder value; the map key is what records the view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MenuVerificationVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
