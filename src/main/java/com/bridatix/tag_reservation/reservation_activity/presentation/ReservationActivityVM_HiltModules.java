/*
 * Registers ReservationActivityVM with Hilt. BindsModule puts it into the HiltViewModelMap
 * multibinding keyed by its class, and KeyModule adds a true entry under the same key to the key
 * set map.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationActivityVM_HiltModules {
  private ReservationActivityVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationActivityVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationActivityVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationActivityVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
