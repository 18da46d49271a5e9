/*
 * Registers SuperMemberVM with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the view model into the view model map under a lazy class key. KeyModule adds the same
 * class key to the key set.
 */
package com.bridatix.menu.supermember.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuperMemberVM_HiltModules {
  private SuperMemberVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuperMemberVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuperMemberVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuperMemberVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a fixed true marker, so the entry matters only for its class key.
      return true;
    }
  }
}
