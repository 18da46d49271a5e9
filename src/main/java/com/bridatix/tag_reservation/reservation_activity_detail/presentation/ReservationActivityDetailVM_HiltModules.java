/*
 * Registers ReservationActivityDetailVM with Hilt through two Dagger modules. BindsModule binds it
 * into the HiltViewModelMap multibinding, keyed lazily by its class, and KeyModule adds true under
 * the same key to the key set map.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationActivityDetailVM_HiltModules {
  private ReservationActivityDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationActivityDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationActivityDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key of this entry carries information; the value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ReservationActivityDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
