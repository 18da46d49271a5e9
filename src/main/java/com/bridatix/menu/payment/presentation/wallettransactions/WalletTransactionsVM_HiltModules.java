/*
 * Registers WalletTransactionsVM in Hilt's view-model map. BindsModule contributes the instance
 * binding under a lazy class key, and KeyModule adds true under the same key to the key set.
 */
package com.bridatix.menu.payment.presentation.wallettransactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WalletTransactionsVM_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private WalletTransactionsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WalletTransactionsVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletTransactionsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WalletTransactionsVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
