/*
 * Registers PaymentOtpVM with Hilt's view-model support through two map multibindings keyed lazily
 * by its class. BindsModule maps the key to the view model typed as a ViewModel, and KeyModule
 * adds the value true under the same key to the view-model key set.
 */
package com.bridatix.paymentverification.otp.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentOtpVM_HiltModules {
  private PaymentOtpVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentOtpVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentOtpVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentOtpVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
