/*
 * Registers InvoiceAddressVM with Hilt's view model maps under the InvoiceAddressVM class key.
 * KeyModule adds that key to the key set, and BindsModule maps the same key to the view model
 * instance.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvoiceAddressVM_HiltModules {
  private InvoiceAddressVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InvoiceAddressVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean entry only marks the key as present, and its value is fixed at true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InvoiceAddressVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceAddressVM vm);
  }
}
