/*
 * Registers PlannedTripsCloneVM with Hilt. BindsModule maps it into the HiltViewModelMap
 * multibinding under its class key, and KeyModule contributes true under the same key to the key
 * set map.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlannedTripsCloneVM_HiltModules {
  private PlannedTripsCloneVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlannedTripsCloneVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlannedTripsCloneVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlannedTripsCloneVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
