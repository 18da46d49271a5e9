/*
 * Registers DriverProfileBottomSheetVM with Hilt's view-model map through two modules that use the
 * same lazy class key: one binds the instance and one declares the key.
 */
package com.bridatix.dialogs.presentation.driverprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DriverProfileBottomSheetVM_HiltModules {
  private DriverProfileBottomSheetVM_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the view model, which is exposed under its ViewModel supertype for
     * Hilt's map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DriverProfileBottomSheetVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DriverProfileBottomSheetVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The entry under this key is what matters, and the value is always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DriverProfileBottomSheetVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
