/*
 * Registers PayDebtDetailVM with Hilt's view model lookup through two Dagger modules sharing one
 * lazy class key: BindsModule maps that key to the injected instance as a ViewModel, and KeyModule
 * records the key in the key set.
 */
package com.bridatix.menu.payment.presentation.paydebt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayDebtDetailVM_HiltModules {
  private PayDebtDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PayDebtDetailVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PayDebtDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PayDebtDetailVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is a marker.
      return true;
    }
  }
}
