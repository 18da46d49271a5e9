/*
 * Registers PackageHistoryVM with Hilt's view model lookup. BindsModule binds the view model into
 * the ViewModel map under a lazy class key, and KeyModule puts the same key into the key set.
 * Neither module can be instantiated, because their constructors are private.
 */
package com.bridatix.menu.supermember.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PackageHistoryVM_HiltModules {
  private PackageHistoryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PackageHistoryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PackageHistoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PackageHistoryVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true only marks that the key is in the set.
      return true;
    }
  }
}
