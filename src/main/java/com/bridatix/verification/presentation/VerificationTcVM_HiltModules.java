/*
 * Registers VerificationTcVM in Hilt's ViewModel map under a lazily resolved class key.
 * BindsModule maps that key to the view model itself, typed as ViewModel. KeyModule adds the same
 * key to the key set. The private constructors stop either holder from being instantiated.
 */
package com.bridatix.verification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerificationTcVM_HiltModules {
  private VerificationTcVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationTcVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationTcVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationTcVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the key as present; Hilt reads the key, not the boolean.
      return true;
    }
  }
}
