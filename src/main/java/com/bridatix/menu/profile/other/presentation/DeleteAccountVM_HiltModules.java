/*
 * Registers DeleteAccountVM with Hilt's view model lookup through two modules keyed by the same
 * class. One module puts the view model itself into the map, and the other adds a true marker for
 * the class.
 */
package com.bridatix.menu.profile.other.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeleteAccountVM_HiltModules {
  private DeleteAccountVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel entry under its class key, so a lookup by class finds
     * it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DeleteAccountVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeleteAccountVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks the class as present in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeleteAccountVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
