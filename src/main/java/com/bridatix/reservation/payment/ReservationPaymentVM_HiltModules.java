/*
 * Declares the Dagger modules that register ReservationPaymentVM with Hilt's view model map under
 * a lazy class key. The outer class only nests them, and its private constructor blocks
 * instantiation.
 */
package com.bridatix.reservation.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReservationPaymentVM_HiltModules {
  private ReservationPaymentVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to the Hilt view model map, keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReservationPaymentVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationPaymentVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationPaymentVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
