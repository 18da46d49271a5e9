/*
 * Registers SavedPlaceVM with Hilt's view-model lookup. BindsModule puts the instance into the map
 * under a lazy class key. KeyModule adds the same class key to the key set, with a constant true
 * value. Both entries share the SavedPlaceVM class key.
 */
package com.bridatix.savedplace.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SavedPlaceVM_HiltModules {
  private SavedPlaceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SavedPlaceVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SavedPlaceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SavedPlaceVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
