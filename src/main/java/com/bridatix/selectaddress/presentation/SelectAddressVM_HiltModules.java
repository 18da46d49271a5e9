/*
 * Registers SelectAddressVM with Hilt's view-model maps. BindsModule binds it into the ViewModel
 * map under its class key, and KeyModule adds that same class key to the key set.
 */
package com.bridatix.selectaddress.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SelectAddressVM_HiltModules {
  private SelectAddressVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SelectAddressVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectAddressVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The meaning of this entry lies in its class key; the boolean value is always the constant
     * true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SelectAddressVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
