/*
 * Registers SuperMemberPaymentBottomSheetVM with Hilt's view model lookup through two Dagger
 * modules that share one lazy class key. KeyModule puts true into the key set that marks the class
 * as a Hilt view model, and BindsModule maps that key to the view model instance, typed as
 * ViewModel.
 */
package com.bridatix.menu.supermember.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SuperMemberPaymentBottomSheetVM_HiltModules {
  private SuperMemberPaymentBottomSheetVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SuperMemberPaymentBottomSheetVM.class)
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
    @LazyClassKey(SuperMemberPaymentBottomSheetVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuperMemberPaymentBottomSheetVM vm);
  }
}
