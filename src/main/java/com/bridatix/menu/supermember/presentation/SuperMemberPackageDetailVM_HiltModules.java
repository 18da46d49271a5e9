/*
 * Registers SuperMemberPackageDetailVM with Hilt's view model lookup through two Dagger modules
 * that share the same lazy class key. KeyModule contributes true into the key set that marks the
 * class as a Hilt view model, and BindsModule maps that same key to the view model itself, typed
 * as ViewModel.
 */
package com.bridatix.menu.supermember.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuperMemberPackageDetailVM_HiltModules {
  private SuperMemberPackageDetailVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuperMemberPackageDetailVM.class)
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
    @LazyClassKey(SuperMemberPackageDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuperMemberPackageDetailVM vm);
  }
}
