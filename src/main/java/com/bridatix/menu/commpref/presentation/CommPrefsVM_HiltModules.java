/*
 * Registers CommPrefsVM with Hilt's view-model lookup in two parts. BindsModule binds CommPrefsVM
 * as a ViewModel into the @HiltViewModelMap map under a lazy class key. KeyModule adds a true
 * entry under the same key to the key set, marking CommPrefsVM as a known view model.
 */
package com.bridatix.menu.commpref.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CommPrefsVM_HiltModules {
  private CommPrefsVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommPrefsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommPrefsVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommPrefsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map entry matters here; the value true carries no further meaning in the shown
      // code.
      return true;
    }
  }
}
