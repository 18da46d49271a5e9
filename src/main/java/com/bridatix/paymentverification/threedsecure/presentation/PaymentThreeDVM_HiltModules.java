/*
 * Registers PaymentThreeDVM with Hilt through two modules. KeyModule lists its class in the
 * HiltViewModelMap.KeySet map, and BindsModule puts the view model into the HiltViewModelMap under
 * the same lazily resolved class key.
 */
package com.bridatix.paymentverification.threedsecure.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentThreeDVM_HiltModules {
  private PaymentThreeDVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentThreeDVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just marks presence.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentThreeDVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentThreeDVM paymentThreeDVM);
  }
}
