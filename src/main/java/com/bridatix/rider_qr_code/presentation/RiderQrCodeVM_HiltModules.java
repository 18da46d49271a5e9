/*
 * Registers RiderQrCodeVM with Hilt's view model maps through two Dagger modules. BindsModule maps
 * the RiderQrCodeVM class key to the view model as a ViewModel, and KeyModule adds the same class
 * key to the key set with the value true.
 */
package com.bridatix.rider_qr_code.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RiderQrCodeVM_HiltModules {
  private RiderQrCodeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey here uses the same class as KeyModule, so both map entries are keyed on
     * RiderQrCodeVM.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RiderQrCodeVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RiderQrCodeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is always true; the entry exists to place the RiderQrCodeVM key in the
     * HiltViewModelMap key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RiderQrCodeVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
