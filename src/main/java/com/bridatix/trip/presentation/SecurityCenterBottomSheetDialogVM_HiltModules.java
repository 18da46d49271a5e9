/*
 * Registers SecurityCenterBottomSheetDialogVM with Hilt through two Dagger modules that are both
 * keyed by that class. BindsModule adds it to the ViewModel map, and KeyModule adds its key to the
 * key set.
 */
package com.bridatix.trip.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SecurityCenterBottomSheetDialogVM_HiltModules {
  private SecurityCenterBottomSheetDialogVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecurityCenterBottomSheetDialogVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityCenterBottomSheetDialogVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecurityCenterBottomSheetDialogVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
