/*
 * Registers PaymentMethodVM with Hilt's view-model lookup: BindsModule puts the instance binding
 * into the ViewModel map, and KeyModule adds an entry to the key set so the class is known without
 * constructing it.
 */
package com.bridatix.payment.paymentmethod.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentMethodVM_HiltModules {
  private PaymentMethodVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is the constant true.
      return true;
    }
  }
}
