/*
 * Registers VerificationForeignVM with Hilt's view model maps: BindsModule adds the view model as
 * a ViewModel under its lazy class key, and KeyModule adds an entry under the same key to the key
 * set Hilt consults.
 */
package com.bridatix.verification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerificationForeignVM_HiltModules {
  private VerificationForeignVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VerificationForeignVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VerificationForeignVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerificationForeignVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used, so the value is always true.
      return true;
    }
  }
}
