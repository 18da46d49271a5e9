/*
 * Registers VehiclePhotoVM in Hilt's view model multibinding map. BindsModule binds the class key
 * to the injectable instance, and KeyModule enters the same key into Hilt's key set.
 */
package com.bridatix.vehicle_photo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VehiclePhotoVM_HiltModules {
  private VehiclePhotoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VehiclePhotoVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehiclePhotoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VehiclePhotoVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence matters; the value is a fixed true.
      return true;
    }
  }
}
