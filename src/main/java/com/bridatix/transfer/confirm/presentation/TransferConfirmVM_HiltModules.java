/*
 * Registers TransferConfirmVM with Hilt's view-model map through two Dagger modules sharing one
 * lazy class key. BindsModule maps that key to the view model as a ViewModel, and KeyModule adds
 * the same key to the key set with a true value.
 */
package com.bridatix.transfer.confirm.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TransferConfirmVM_HiltModules {
  private TransferConfirmVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TransferConfirmVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TransferConfirmVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TransferConfirmVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is what enters the key set, and true is the value recorded for it.
      return true;
    }
  }
}
