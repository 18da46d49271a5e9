/*
 * Registers PaymentVM in Hilt's ViewModel maps through two Dagger modules. One binds the instance
 * as a ViewModel under its class key; the other marks that key as present in the key set.
 */
package com.bridatix.menu.payment.presentation.paymentmain;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentVM_HiltModules {
  private PaymentVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the PaymentVM key in the map matters.
      return true;
    }
  }
}
