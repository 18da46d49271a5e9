/*
 * Registers TripConfirmVM in Hilt's view-model maps through two Dagger modules, both keyed by
 * LazyClassKey on TripConfirmVM. BindsModule maps the key to the TripConfirmVM binding as a
 * ViewModel. KeyModule adds the same key to the key set, so that set lists the view model the
 * other map supplies.
 */
package com.bridatix.booking.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripConfirmVM_HiltModules {
  private TripConfirmVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripConfirmVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripConfirmVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the key is the only information this entry adds.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TripConfirmVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
