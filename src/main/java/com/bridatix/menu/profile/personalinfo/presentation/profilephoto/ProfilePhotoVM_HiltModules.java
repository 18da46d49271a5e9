/*
 * Holds two Hilt modules that register ProfilePhotoVM. BindsModule puts the instance into the
 * view-model map under its class key, and KeyModule adds the same key to the key set with a true
 * marker. Both use LazyClassKey, so the key is the class name string.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfilePhotoVM_HiltModules {
  private ProfilePhotoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfilePhotoVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilePhotoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfilePhotoVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
