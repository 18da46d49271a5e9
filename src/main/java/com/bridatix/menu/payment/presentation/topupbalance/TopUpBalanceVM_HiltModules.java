/*
 * Registers TopUpBalanceVM in Hilt's view-model map. BindsModule contributes the instance binding
 * under a lazy class key, and KeyModule adds true under the same key to the key set.
 */
package com.bridatix.menu.payment.presentation.topupbalance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TopUpBalanceVM_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private TopUpBalanceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TopUpBalanceVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TopUpBalanceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TopUpBalanceVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
