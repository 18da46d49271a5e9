/*
 * Registers AddressPointPickerVM with Hilt's view-model map through two Dagger modules.
 * BindsModule maps the AddressPointPickerVM class key to the view model instance, and KeyModule
 * adds the same class key to the key set with the value true.
 */
package com.bridatix.addresspointpicker.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressPointPickerVM_HiltModules {
  private AddressPointPickerVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressPointPickerVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressPointPickerVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressPointPickerVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
