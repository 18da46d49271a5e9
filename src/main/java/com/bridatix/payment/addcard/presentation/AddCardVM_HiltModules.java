/*
 * Registers AddCardVM in two parts. BindsModule binds the injected AddCardVM as a ViewModel under
 * a lazy class key. KeyModule adds that same class key to the key set, so the map records that an
 * entry exists for AddCardVM.
 */
package com.bridatix.payment.addcard.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that contribute AddCardVM to the view model map.
 */
public final class AddCardVM_HiltModules {
  private AddCardVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddCardVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddCardVM viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddCardVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
