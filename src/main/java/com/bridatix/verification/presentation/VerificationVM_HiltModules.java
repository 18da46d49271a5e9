/*
 * Registers VerificationVM in Hilt's ViewModel map under a lazy class key. BindsModule binds the
 * view model to that key as a ViewModel. KeyModule puts the key into the key set that Hilt checks.
 * Private constructors stop both holders from being instantiated.
 */
package com.bridatix.verification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerificationVM_HiltModules {
  private VerificationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true entry; only the presence of the key matters.
      return true;
    }
  }
}
