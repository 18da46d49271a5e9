/*
 * Registers PaymentMethodSelectionDialogVM with Hilt's view-model support through two map
 * multibindings, both keyed lazily by its class. BindsModule maps that key to the view model typed
 * as a ViewModel, and KeyModule contributes the value true under the same key to Hilt's view-model
 * key set.
 */
package com.bridatix.payment.paymentmethodselectiondialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentMethodSelectionDialogVM_HiltModules {
  private PaymentMethodSelectionDialogVM_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentMethodSelectionDialogVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentMethodSelectionDialogVM vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentMethodSelectionDialogVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
