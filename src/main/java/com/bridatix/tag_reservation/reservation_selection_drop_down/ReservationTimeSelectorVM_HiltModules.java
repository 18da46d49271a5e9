/*
 * Registers ReservationTimeSelectorVM with Hilt's view-model map through two Dagger modules that
 * share one lazy class key. BindsModule maps that key to the view model, exposed as a ViewModel.
 * KeyModule adds the same key to the key set with a true value.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationTimeSelectorVM_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated and only groups the two
   * modules.
   */
  private ReservationTimeSelectorVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationTimeSelectorVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationTimeSelectorVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationTimeSelectorVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The registration comes from the map entry's class key, and the boolean is the value stored
      // under it.
      return true;
    }
  }
}
