/*
 * Registers DrivePreferencesBottomSheetVM with Hilt's view model support through two Dagger
 * modules. BindsModule puts the view model into the HiltViewModelMap as a ViewModel under its
 * class key. KeyModule adds the same class key, with the value true, to the key-set map, so the
 * two maps share their keys.
 */
package com.bridatix.drivepreferences.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrivePreferencesBottomSheetVM_HiltModules {
  private DrivePreferencesBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrivePreferencesBottomSheetVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DrivePreferencesBottomSheetVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrivePreferencesBottomSheetVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant; the entry exists to place the class key in the key-set map.
      return true;
    }
  }
}
