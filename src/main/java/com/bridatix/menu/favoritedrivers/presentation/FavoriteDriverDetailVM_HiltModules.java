/*
 * Registers FavoriteDriverDetailVM with Hilt's view model maps through two modules. BindsModule
 * adds the view model to a map keyed by its class and exposed as ViewModel. KeyModule adds the
 * same class key with the value true to Hilt's key set. Both entries must use the same class key
 * for the two maps to line up.
 */
package com.bridatix.menu.favoritedrivers.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavoriteDriverDetailVM_HiltModules {
  /**
   * Private so the class serves only as a container for the two modules.
   */
  private FavoriteDriverDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavoriteDriverDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteDriverDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FavoriteDriverDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
