/*
 * Registers TransferSummaryVM with Hilt's view model lookup through two map entries sharing one
 * lazy class key. KeyModule adds the class to the key set with a true flag, and BindsModule maps
 * the same key to the instance typed as a ViewModel.
 */
package com.bridatix.transfer.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferSummaryVM_HiltModules {
  private TransferSummaryVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferSummaryVM.class)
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
    @LazyClassKey(TransferSummaryVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferSummaryVM vm);
  }
}
