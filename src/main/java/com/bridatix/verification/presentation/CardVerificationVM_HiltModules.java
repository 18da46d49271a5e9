/*
 * Registers CardVerificationVM with Hilt's view model maps: BindsModule adds the view model, typed
 * as ViewModel, under its lazy class key, and KeyModule adds an entry under the same key to the
 * key set.
 */
package com.bridatix.verification.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardVerificationVM_HiltModules {
  private CardVerificationVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardVerificationVM.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CardVerificationVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardVerificationVM.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the value is always true.
      return true;
    }
  }
}
