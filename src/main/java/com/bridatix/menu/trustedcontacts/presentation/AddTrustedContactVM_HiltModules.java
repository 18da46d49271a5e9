/*
 * Registers AddTrustedContactVM with Hilt's view model machinery through two modules keyed lazily
 * by the view model class. BindsModule maps the view model into the HiltViewModelMap as a
 * ViewModel. KeyModule adds a true entry under the same key to the key set.
 */
package com.bridatix.menu.trustedcontacts.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddTrustedContactVM_HiltModules {
  private AddTrustedContactVM_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AddTrustedContactVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddTrustedContactVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AddTrustedContactVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
