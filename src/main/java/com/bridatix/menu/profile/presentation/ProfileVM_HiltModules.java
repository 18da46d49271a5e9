/*
 * Registers ProfileVM with Hilt through two modules. BindsModule exposes ProfileVM as a ViewModel
 * entry in the map keyed by its class name, and KeyModule contributes a true flag under the same
 * key to the key set.
 */
package com.bridatix.menu.profile.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileVM_HiltModules {
  private ProfileVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
