/*
 * Registers PublicTransportListVM in Hilt's view model maps under its class key. KeyModule
 * contributes the key-set entry, whose value is always true. BindsModule maps the same key to the
 * injected view model as a ViewModel, and both must use the same class for the two entries to pair
 * up.
 */
package com.bridatix.publictransport.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PublicTransportListVM_HiltModules {
  private PublicTransportListVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PublicTransportListVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PublicTransportListVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PublicTransportListVM vm);
  }
}
