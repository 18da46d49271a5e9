/*
 * Registers PickUpTimeVM with Hilt's view model map through two Dagger modules. BindsModule maps
 * the PickUpTimeVM class key to the view model itself, and KeyModule adds the same key to the key
 * set with the value true.
 */
package com.bridatix.tag_reservation.pick_up_time;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PickUpTimeVM_HiltModules {
  /**
   * Private constructor, since the class only groups the two modules and needs no instances.
   */
  private PickUpTimeVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        PickUpTimeVM.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(PickUpTimeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        PickUpTimeVM.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
