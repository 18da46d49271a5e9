/*
 * Registers MultiStopVM in Hilt's view-model maps under a lazy class key. KeyModule adds the class
 * to the set of known view-model keys, and BindsModule maps the same key to MultiStopVM viewed as
 * a ViewModel.
 */
package com.bridatix.multistop.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiStopVM_HiltModules {
  private MultiStopVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MultiStopVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value carries no information; only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiStopVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultiStopVM vm);
  }
}
