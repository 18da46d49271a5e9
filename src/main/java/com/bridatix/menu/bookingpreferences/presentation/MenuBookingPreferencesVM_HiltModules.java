/*
 * Registers MenuBookingPreferencesVM in Hilt's ViewModel map under its class key. A second module
 * adds a true flag for that same key to Hilt's key set.
 */
package com.bridatix.menu.bookingpreferences.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuBookingPreferencesVM_HiltModules {
  private MenuBookingPreferencesVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Aliases the MenuBookingPreferencesVM binding as a ViewModel map entry, so no separate
     * factory method is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MenuBookingPreferencesVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MenuBookingPreferencesVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MenuBookingPreferencesVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
