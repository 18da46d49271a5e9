/*
 * Registers RideDetailsVM with Hilt's view-model lookup. BindsModule puts the view model into a
 * ViewModel map keyed by its class, and KeyModule adds the same class key to the key set with a
 * true marker value. The private constructors stop either holder from being instantiated.
 */
package com.bridatix.searchdriver.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RideDetailsVM_HiltModules {
  private RideDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideDetailsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RideDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideDetailsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true
          ;
    }
  }
}
