/*
 * Registers RideEndChecklistVM with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a ViewModel map keyed lazily by its class. KeyModule adds
 * an entry under the same key to the key set, which marks the class as available there. The outer
 * class and both modules have private constructors and are used only as annotation holders.
 */
package com.bridatix.rider_checklist.end;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RideEndChecklistVM_HiltModules {
  private RideEndChecklistVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideEndChecklistVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RideEndChecklistVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideEndChecklistVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is that the key is present.
      return true;
    }
  }
}
