/*
 * Registers TransferPlannedTripsVM with Hilt's view model lookup under one lazy class key used
 * twice. KeyModule puts the class into the key set with a true flag, and BindsModule binds the
 * same key to the instance, exposed as a ViewModel.
 */
package com.bridatix.transfer.planned_trips;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferPlannedTripsVM_HiltModules {
  private TransferPlannedTripsVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferPlannedTripsVM.class)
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
    @LazyClassKey(TransferPlannedTripsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferPlannedTripsVM vm);
  }
}
