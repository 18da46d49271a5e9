/*
 * Registers TripVM with Hilt's view-model maps. KeyModule adds a true entry under TripVM's class
 * key to the key set, and BindsModule maps that same key to the TripVM instance as a ViewModel.
 */
package com.bridatix.trip.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TripVM_HiltModules {
  private TripVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TripVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TripVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TripVM vm);
  }
}
