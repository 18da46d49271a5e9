/*
 * Registers PlannedTripsVM with Hilt's view-model lookup. BindsModule adds it to the view-model
 * map under a key taken lazily from the class name, and KeyModule records the same key in the key
 * set.
 */
package com.bridatix.tag_reservation.planned_trips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlannedTripsVM_HiltModules {
  private PlannedTripsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlannedTripsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlannedTripsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlannedTripsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; the key carries the meaning.
      return true;
    }
  }
}
