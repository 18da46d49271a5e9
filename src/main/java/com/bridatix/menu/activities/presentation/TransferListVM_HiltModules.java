/*
 * Registers TransferListVM with Hilt's ViewModel map. BindsModule binds TransferListVM into the
 * map as a ViewModel under its class key. KeyModule puts the same class key into the key set with
 * the value true, so both maps list TransferListVM.
 */
package com.bridatix.menu.activities.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferListVM_HiltModules {
  private TransferListVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferListVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferListVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
